/*
 * Tests how PushHelper.init picks a vendor push channel from the device maker, and the
 * notification click handler it installs. The vendor register stubs record their inputs in static
 * fields, which a helper clears before each init so that each call's choice is seen on its own. A
 * second test fires each click action by reflection. It checks that the message extras, tagged
 * with the action name, reach JS through PushModule, and that only launchApp starts an activity.
 */
package com.syverio.rn.modules.umpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.facebook.react.bridge.ReactApplicationContext;
import com.raldalia.MainActivity;
import com.raldalia.MainApplication;
import com.syverio.inshare.rn.modules.tuia.RNTuiaModuleTest;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class PushHelperTest {
  private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

  /**
   * Returns six recorded values in the fixed order of the register classes listed; a null means
   * that channel was not registered.
   */
  private List<Object> channelsAfterInit(String manufacturer) {
    // Resets the fields first, because the static values would otherwise carry over from the
    // previous call.
    MiPushRegistar.appId = MeizuRegister.appId = OppoRegister.appKey = null;
    HuaWeiRegister.registered = null;
    VivoRegister.registered = HonorRegister.registered = null;
    // Sets Build.MANUFACTURER, which is the value init picks the channel by.
    ShadowBuild.setManufacturer(manufacturer);
    PushHelper.init(app);
    return Arrays.asList(MiPushRegistar.appId, HuaWeiRegister.registered, MeizuRegister.appId, OppoRegister.appKey,
      VivoRegister.registered, HonorRegister.registered);
  }

  @Test
  public void deviceMakerPicksOneVendorChannel() {
    List<Object> none = Arrays.asList(null, null, null, null, null, null);
    // A Xiaomi maker fills only the MiPushRegistar slot, and it also sets that class's app key.
    assertEquals(Arrays.asList("xiaomi-app-id", null, null, null, null, null), channelsAfterInit("Xiaomi"));
    assertEquals("xiaomi-app-key", MiPushRegistar.appKey);
    assertEquals(Arrays.asList(null, null, null, "oppo-app-key", null, null), channelsAfterInit("OPPO"));
    assertEquals("oppo-app-secret", OppoRegister.appSecret);
    // An unknown maker registers no channel.
    assertEquals(none, channelsAfterInit("Acme"));
    // The process name no longer equals the package name, and init then registers no channel even
    // for a known maker.
    ShadowApplication.setProcessName("com.raldalia:push");
    assertEquals(none, channelsAfterInit("Xiaomi"));
  }

  @Test
  public void tappedNotificationReachesJs() throws Exception {
    // Index 1 is PushModule, following MainPackage's order.
    PushModule module = (PushModule) app.getPackages().get(0).createNativeModules(new ReactApplicationContext(app)).get(1);
    RNTuiaModuleTest.Result body = new RNTuiaModuleTest.Result();
    UMessage msg = new UMessage();
    msg.extra = Map.of("orderId", "42");
    // The click handler installed during app start.
    UmengNotificationClickHandler handler = PushAgent.getInstance(app).getNotificationClickHandler();
    for (String action : List.of("launchApp", "openUrl", "openActivity", "dealWithCustomAction")) {
      // Calls each handler method by name through reflection, passing the same message every time.
      handler.getClass().getMethod(action, android.content.Context.class, UMessage.class).invoke(handler, app, msg);
      module.getAppUnNetBody(body);
      // The stored body is the message extras plus pushType set to the action name, and each tap
      // overwrites the one before.
      assertEquals(Map.of("pushType", action, "orderId", "42"), body.value);
      if (action.equals("launchApp")) {
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
      }
      // This pops any activity start the action caused and then expects none left, so only
      // launchApp may start one.
      assertNull(shadowOf(app).getNextStartedActivity());
    }
  }
}
