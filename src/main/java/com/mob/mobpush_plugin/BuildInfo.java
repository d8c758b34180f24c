/*
 * Constant build metadata for the plugin package, marking it a non-debuggable release with an
 * empty flavor and version name.
 */
package com.mob.mobpush_plugin;

public final class BuildInfo {
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = -1;
  public static final String versionName = "";
  /**
   * Holds the same value as packageName; code that still reads it gets deprecation warnings.
   */
  @Deprecated
  public static final String legacyPackageName = "com.mob.mobpush_plugin";
  public static final String packageName = "com.mob.mobpush_plugin";
  public static final boolean debuggable = false;
}
