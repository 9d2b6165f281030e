// Stand-in: Umeng push (ACCS).
package com.taobao.agoo;

import android.content.Context;

import com.taobao.accs.AccsClientConfig;

public class TaobaoRegister {
  public static void setAccsConfigTag(Context context, String tag) {
    if (AccsClientConfig.getConfigByTag(tag) == null) {
      throw new IllegalStateException("no ACCS config for tag " + tag);
    }
  }
}
