/*
 * Builds the native modules that React Native exposes to JS. The ad module sits at index 0 and the
 * push module at index 1, and the tests fetch each module by that position.
 */
package com.raldalia;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.syverio.inshare.rn.modules.tuia.RNTuiaModule;
import com.syverio.rn.modules.umpush.PushModule;

import java.util.Arrays;
import java.util.List;

public class MainPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Arrays.asList(new RNTuiaModule(reactContext), new PushModule(reactContext));
  }
}
