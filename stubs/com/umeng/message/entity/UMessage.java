// Stand-in: Umeng push.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
  public Map<String, String> extra;
}
