// Stand-in: a device maker's push channel (Umeng).
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
  public static String appKey;
  public static String appSecret;

  /**
   * Only stores the arguments; Umeng's registers Oppo push.
   */
  public static void register(Context context, String key, String secret) {
    appKey = key;
    appSecret = secret;
  }
}
