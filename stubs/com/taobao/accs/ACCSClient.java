// Stand-in: Umeng push (ACCS): starting it keeps the config by its tag.
package com.taobao.accs;

import android.content.Context;

public class ACCSClient {
  public static void init(Context context, AccsClientConfig config) {
    AccsClientConfig.CONFIGS.put(config.tag, config);
  }
}
