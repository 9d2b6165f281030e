// Stand-in: a device maker's push channel (Umeng).
package org.android.agoo.huawei;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/**
 * register only records the application and contacts no Huawei push service.
 */
public class HuaWeiRegister {
  public static Application registered;

  public static boolean checkDevice(Context context) {
    return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
  }

  public static void register(Application application) {
    registered = application;
  }
}
