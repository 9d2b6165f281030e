package com.raldalia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raldalia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 138;
  public static final String VERSION_NAME = "13.3.0";
  public static final String appSignKey = "69:FE:7F:80:12:C8:3A:46:6B:A4:23:FE:5F:0D:5B:17:E9:B9:E6:45";
}
