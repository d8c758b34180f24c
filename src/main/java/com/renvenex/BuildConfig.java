package com.renvenex;

public final class BuildConfig {
  public static final String buildType = "release";
  @Deprecated
  public static final String legacyPackageName = "zd.com.renvenex";
  public static final String applicationId = "zd.com.renvenex";
  public static final boolean debug = false;
  public static final String flavor = "";
  public static final int versionCode = -1;
  public static final String versionName = "";
}
