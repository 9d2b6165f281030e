// Stand-in: Umeng push.
// The device token is made from the app key.
package com.umeng.message;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

/**
 * Unlike Umeng, whose device token comes from its server, register derives one at once from the
 * app key.
 */
public class PushAgent {
  private static PushAgent instance;
  private UmengNotificationClickHandler clickHandler;

  public static synchronized PushAgent getInstance(Context context) {
    if (instance == null) {
      instance = new PushAgent();
    }
    return instance;
  }

  public void register(UPushRegisterCallback callback) {
    if (TextUtils.isEmpty(UMConfigure.appKey) || TextUtils.isEmpty(UMConfigure.pushSecret)) {
      callback.onFailure("-1", "app key or push secret missing");
      return;
    }
    callback.onSuccess(UUID.nameUUIDFromBytes(UMConfigure.appKey.getBytes()).toString());
  }

  public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    clickHandler = handler;
  }

  public UmengNotificationClickHandler getNotificationClickHandler() {
    return clickHandler;
  }
}
