// Stand-in: a device maker's push channel (Umeng).
package org.android.agoo.xiaomi;

import android.content.Context;
import android.os.Build;

/**
 * register only records the id and key here.
 */
public class MiPushRegistar {
  public static String appId;
  public static String appKey;

  public static boolean checkDevice() {
    return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
  }

  public static void register(Context context, String id, String key) {
    appId = id;
    appKey = key;
  }
}
