// Stand-in: a device maker's push channel (Umeng).
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {
  public static Context registered;

  /**
   * Only stores the context; Umeng's registers Honor push.
   */
  public static void register(Context context) {
    registered = context;
  }
}
