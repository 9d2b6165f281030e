// Stand-in: a device maker's push channel (Umeng).
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
  public static Context registered;

  /**
   * Only stores the context; Umeng's registers Vivo push.
   */
  public static void register(Context context) {
    registered = context;
  }
}
