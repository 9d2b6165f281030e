/*
 * Runs the app once and prints what happens instead of asserting anything. It builds and resumes
 * the main activity, creates every module of every listed package and prints each module's name.
 * It initialises the ad module with demo ids and asks it for the OAID, then prints the PushHelper
 * log lines and the OAID result.
 */
package com.raldalia;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.syverio.inshare.rn.modules.tuia.RNTuiaModule;
import com.syverio.inshare.rn.modules.tuia.RNTuiaModuleTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// README's start: React Native's part, on Robolectric as the Android host; its name keeps it out of `mvn test`.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    Robolectric.buildActivity(MainActivity.class).setup();
    ReactApplicationContext reactContext = new ReactApplicationContext(app);
    // A Promise that only keeps the last resolved value, so the OAID can still be printed after
    // the loop has finished.
    RNTuiaModuleTest.Result oaid = new RNTuiaModuleTest.Result();
    // getPackages returns a one-element list, so this outer loop runs once.
    for (ReactPackage reactPackage : app.getPackages()) {
      for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
        System.out.println("module " + module.getName());
        if (module instanceof RNTuiaModule) {
          ((RNTuiaModule) module).init("demo-app-id", "demo-app-key");
          ((RNTuiaModule) module).getOAid(oaid);
        }
      }
    }
    ShadowLog.getLogsForTag("PushHelper").forEach(log -> System.out.println("log PushHelper: " + log.msg));
    System.out.println("RNTuia.getOAid -> " + oaid.value);
  }
}
