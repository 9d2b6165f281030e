// Stand-in: Umeng push (ACCS).
package com.taobao.accs;

import java.util.HashMap;
import java.util.Map;

public class AccsClientConfig {
  static final Map<String, AccsClientConfig> CONFIGS = new HashMap<>();
  private String appKey;
  String tag;

  public static AccsClientConfig getConfigByTag(String tag) {
    return CONFIGS.get(tag);
  }

  public String getAppKey() {
    return appKey;
  }

  public static class Builder {
    private final AccsClientConfig config = new AccsClientConfig();

    public Builder setAppKey(String appKey) {
      config.appKey = appKey;
      return this;
    }

    /**
     * Ignores the secret, unlike the real builder, which keeps it.
     */
    public Builder setAppSecret(String appSecret) {
      return this;
    }

    public Builder setTag(String tag) {
      config.tag = tag;
      return this;
    }

    public AccsClientConfig build() {
      return config;
    }
  }
}
