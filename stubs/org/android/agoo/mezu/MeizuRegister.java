// Stand-in: a device maker's push channel (Umeng).
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
  public static String appId;
  public static String appKey;

  /**
   * Only stores the arguments; Umeng's registers Meizu push.
   */
  public static void register(Context context, String id, String key) {
    appId = id;
    appKey = key;
  }
}
