/*
 * Checks under Robolectric that app start configures ACCS and Umeng and logs a device token. It
 * also checks that init logs a registration failure once the push secret meta-data is removed, and
 * that meta-data values come back as text.
 */
package com.raldalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.syverio.inshare.hs_rn_utils.Hs_RnUtil;
import com.syverio.inshare.rn.modules.tuia.RNTuiaModuleTest;
import com.syverio.rn.modules.umpush.PushHelper;
import com.taobao.accs.AccsClientConfig;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  /**
   * Robolectric builds the application from the test manifest and runs its onCreate before each
   * test, so push setup has already happened.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void appStartsFromManifestAndRegistersPush() {
    assertTrue(app instanceof MainApplication);
    // The ACCS app key carries a "umeng:" prefix in front of the key given to UMConfigure.
    assertEquals("umeng:umeng-app-key", AccsClientConfig.getConfigByTag("default").getAppKey());
    assertEquals("umeng-app-key umeng-channel umeng-push-secret",
      UMConfigure.appKey + " " + UMConfigure.channel + " " + UMConfigure.pushSecret);
    assertTrue(RNTuiaModuleTest.lastLog("PushHelper").startsWith("deviceToken --> "));
  }

  @Test
  public void registrationFailsWithoutSecret() {
    // Edits the package info that Robolectric serves, so meta-data read after this point lacks
    // UMPUSH_SECRET.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.raldalia")
      .applicationInfo.metaData.remove("UMPUSH_SECRET");
    PushHelper.init(app);
    assertTrue(RNTuiaModuleTest.lastLog("PushHelper").startsWith("register failure"));
  }

  @Test
  public void metaDataIsReadAsText() {
    assertEquals("10001", Hs_RnUtil.getMeta(app, "com.vivo.push.app_id"));
    assertEquals("", Hs_RnUtil.getMeta(app, "absent"));
  }
}
