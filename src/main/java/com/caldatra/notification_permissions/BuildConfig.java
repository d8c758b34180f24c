package com.caldatra.notification_permissions;

public final class BuildConfig {
  public static final String VERSION_NAME = "";
  public static final int VERSION_CODE = -1;
  public static final String FLAVOR = "";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.caldatra.notification_permissions";
  public static final boolean DEBUG = false;
}
