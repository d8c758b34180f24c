/*
 * Constant build details for the Flutter Bugly plugin: version name and code, flavor, build type,
 * application id and debug flag.
 */
package com.weltador.flutterbugly;

public final class PluginBuildInfo {
  public static final String VERSION_NAME = "";
  public static final int VERSION_CODE = -1;
  public static final String FLAVOR = "";
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.weltador.flutterbugly";
  public static final boolean DEBUG = false;
}
