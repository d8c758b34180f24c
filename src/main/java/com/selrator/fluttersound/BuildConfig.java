package com.selrator.fluttersound;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.selrator.fluttersound";
  public static final String buildType = "release";
  public static final String defaultFlavor = "";
  public static final String defaultVersionName = "";
  public static final int defaultVersionCode = -1;
}
