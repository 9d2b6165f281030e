// Stand-in: Umeng push.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
  public static final int DEVICE_TYPE_PHONE = 1;
  public static String appKey;
  public static String channel;
  public static String pushSecret;

  /**
   * Ignored here; in the Umeng SDK it toggles data encryption.
   */
  public static void setEncryptEnabled(boolean enabled) {
  }

  public static void preInit(Context context, String key, String channelName) {
    appKey = key;
    channel = channelName;
  }

  public static void init(Context context, String key, String channelName, int deviceType, String secret) {
    appKey = key;
    channel = channelName;
    pushSecret = secret;
  }
}
