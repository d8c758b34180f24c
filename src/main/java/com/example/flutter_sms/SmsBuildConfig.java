/*
 * Fixed build constants for this package, marking a release build with debugging off and no
 * flavor.
 */
package com.example.flutter_sms;

public final class SmsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.flutter_sms";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
