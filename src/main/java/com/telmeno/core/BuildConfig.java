package com.telmeno.core;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.telmeno.core";
  public static final String buildType = "release";
  public static final int VERSION_CODE = 23178;
  public static final String VERSION_NAME = "2.31.7.8";
}
