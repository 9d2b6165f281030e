/*
 * Sets up Umeng push for an Android React Native app, with every key and secret read from manifest
 * metadata through Hs_RnUtil.getMeta. preInit configures the ACCS channel and then calls
 * UMConfigure.preInit, so callers run preInit before init. init turns on log encryption,
 * initializes the SDK, registers the device and installs a notification click handler. In the main
 * process only, init also registers one vendor push channel. Every click path turns the message's
 * extra fields into a WritableMap tagged with the click kind and hands it to
 * PushModule.setAppUnNetBody.
 */
package com.syverio.rn.modules.umpush;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.syverio.inshare.hs_rn_utils.Hs_RnUtil;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {
  private static final String TAG = "PushHelper";

  public static void preInit(Context context) {
    String umeng_appkey = Hs_RnUtil.getMeta(context, "UMENG_APPKEY");
    String channel = Hs_RnUtil.getMeta(context, "UMENG_CHANNEL");
    String umpush_secret = Hs_RnUtil.getMeta(context, "UMPUSH_SECRET");
    //初始化TaobaoRegister accs 服务
    try {
      AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
      // The ACCS app key is the Umeng app key with an "umeng:" prefix; the tag "default" set here
      // is the same tag handed to TaobaoRegister below, so the two must change together.
      builder.setAppKey("umeng:" + umeng_appkey);
      builder.setAppSecret(umpush_secret);
      builder.setTag("default");
      ACCSClient.init(context, builder.build());
      TaobaoRegister.setAccsConfigTag(context, "default");
    } catch (Exception e) {
      e.printStackTrace();
    }
    //UMConfigure.preInit必须放在UMConfigure.init之前调用
    UMConfigure.preInit(context, umeng_appkey, channel);
  }

  public static void init(Context context) {
    //日志加密，需要放到初始化前调用
    UMConfigure.setEncryptEnabled(true);
    // App key, channel and push secret are read again from metadata instead of being passed in, so
    // they match the values preInit used.
    UMConfigure.init(context, Hs_RnUtil.getMeta(context, "UMENG_APPKEY"), Hs_RnUtil.getMeta(context, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, Hs_RnUtil.getMeta(context, "UMPUSH_SECRET"));
    PushAgent mPushAgent = PushAgent.getInstance(context);

    //注册推送服务，每次调用register方法都会回调该接口
    mPushAgent.register(
      new UPushRegisterCallback() {

        @Override
        public void onSuccess(String deviceToken) {
          //注册成功会返回device token
          Log.i(TAG, "deviceToken --> " + deviceToken);
        }


        @Override
        public void onFailure(String code, String desc) {
          Log.e(TAG, "register failure：--> " + "code:" + code + ",desc:" + desc);
        }
      });

    //自定义消息处理方式
    mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {

      //自定义消息的点击行为
      @Override
      public void launchApp(Context context, UMessage msg) {
        // Only launchApp also calls the superclass, so only this path keeps the SDK's default
        // handling; the other three handlers just store the map.
        PushModule.setAppUnNetBody(msgToMap(msg, "launchApp"));
        super.launchApp(context, msg);
      }

      //自定义消息的点击行为
      @Override
      public void openUrl(Context context, UMessage msg) {
        PushModule.setAppUnNetBody(msgToMap(msg, "openUrl"));
      }

      //自定义消息的点击行为
      @Override
      public void openActivity(Context context, UMessage msg) {
        PushModule.setAppUnNetBody(msgToMap(msg, "openActivity"));
      }

      @Override
      public void dealWithCustomAction(Context context, UMessage msg) {
        PushModule.setAppUnNetBody(msgToMap(msg, "dealWithCustomAction"));
      }


    });

    // Vendor channel registration runs only when UMUtils reports the main process; other processes
    // stop after the click handler is set.
    if (isMainProcess(context)) {
      registerDeviceChannel(context);
    }

  }

  /**
   * Picks at most one vendor channel. Checks run in the order Xiaomi, Huawei, Meizu, Oppo, Vivo,
   * Honor, and the first whose metadata is present and whose device test passes wins. Xiaomi and
   * Huawei use the SDK's checkDevice, while the rest match a substring of the lowercased
   * Build.MANUFACTURER; brand is only logged. For example, a device whose manufacturer is "OPPO",
   * with both oppo and xiaomi keys set, registers Oppo only if MiPushRegistar.checkDevice returns
   * false.
   */
  private static void registerDeviceChannel(Context context) {
    String manufacturer = Build.MANUFACTURER.toLowerCase();
    String brand = Build.BRAND.toLowerCase();
    Log.e("handsome", manufacturer + "-" + brand);


    String HMS_APPID = Hs_RnUtil.getMeta(context, "com.huawei.hms.client.appid");
    String XIAOMI_APP_ID = Hs_RnUtil.getMeta(context, "xiaomi_id");
    String XIAOMI_APP_KEY = Hs_RnUtil.getMeta(context, "xiaomi_key");

    String MEIZU_APP_ID = Hs_RnUtil.getMeta(context, "meizu_id");
    String MEIZU_APP_KEY = Hs_RnUtil.getMeta(context, "meizu_key");

    String OPPO_APP_KEY = Hs_RnUtil.getMeta(context, "oppo_key");
    String OPPO_APP_SECRET = Hs_RnUtil.getMeta(context, "oppo_secret");

    String VIVO_API_KEY = Hs_RnUtil.getMeta(context, "com.vivo.push.api_key");
    String VIVO_APP_ID = Hs_RnUtil.getMeta(context, "com.vivo.push.app_id");

    String HONOR_APP_ID = Hs_RnUtil.getMeta(context, "com.hihonor.push.app_id");


    if (!TextUtils.isEmpty(XIAOMI_APP_ID) && !TextUtils.isEmpty(XIAOMI_APP_KEY)
      && MiPushRegistar.checkDevice()) {
      MiPushRegistar.register(context, XIAOMI_APP_ID, XIAOMI_APP_KEY);
    } else if (!TextUtils.isEmpty(HMS_APPID) && !TextUtils.equals("appid=", HMS_APPID)
      && HuaWeiRegister.checkDevice(context)) {
      // A Huawei app id of exactly "appid=" counts as missing, the same as an empty value.
      HuaWeiRegister.register((Application) context.getApplicationContext());
    } else if (!TextUtils.isEmpty(MEIZU_APP_ID) && !TextUtils.isEmpty(MEIZU_APP_KEY)
      && manufacturer.contains("meizu")) {
      MeizuRegister.register(context, MEIZU_APP_ID, MEIZU_APP_KEY);
    } else if (!TextUtils.isEmpty(OPPO_APP_KEY) && !TextUtils.isEmpty(OPPO_APP_SECRET)
      && manufacturer.contains("oppo")) {
      OppoRegister.register(context, OPPO_APP_KEY, OPPO_APP_SECRET);
    } else if (!TextUtils.isEmpty(VIVO_APP_ID) && !TextUtils.isEmpty(VIVO_API_KEY)
      && manufacturer.contains("vivo")) {
      // Vivo and Honor metadata are only checked for presence here; their register calls receive
      // just the context.
      VivoRegister.register(context);
    } else if (!TextUtils.isEmpty(HONOR_APP_ID)
      && manufacturer.contains("honor")) {
      HonorRegister.register(context);
    }
  }


  public static boolean isMainProcess(Context context) {
    return UMUtils.isMainProgress(context);
  }

  //消息转换成map
  public static WritableMap msgToMap(UMessage msg, String updateType) {
    // "pushType" is written first, so an extra entry with the key "pushType" overwrites it.
    WritableMap writableMap = Arguments.createMap();
    writableMap.putString("pushType", updateType);

    for (Map.Entry<String, String> entry : msg.extra.entrySet()) {
      // Appending "" turns a null key or value into the text "null", so an extra of {id: null}
      // becomes id → "null".
      writableMap.putString(entry.getKey() + "", entry.getValue() + "");
    }
    return writableMap;
  }
}
