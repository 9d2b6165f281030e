/*
 * At process start this runs PushHelper's preInit and then its init on the application, and it
 * lists the single package whose native modules JS can use.
 */
package com.raldalia;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.syverio.rn.modules.umpush.PushHelper;

import java.util.Collections;
import java.util.List;

public class MainApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    PushHelper.preInit(this);
    PushHelper.init(this);
  }

  public List<ReactPackage> getPackages() {
    return Collections.singletonList(new MainPackage());
  }
}
