package com.calravik.lsengp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calravik.lsengp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3132;
  public static final String VERSION_NAME = "1.4.14";
}
