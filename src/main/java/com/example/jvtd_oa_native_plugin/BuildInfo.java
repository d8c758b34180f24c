/*
 * Fixed build constants for this package: release build type, debug off, and the application id
 * matching the package name.
 */
package com.example.jvtd_oa_native_plugin;

/**
 * 构建信息
 *
 * 包含应用的版本、构建类型等信息
 */
public final class BuildInfo {
  public final static String FLAVOR = "";
  public final static int VERSION_CODE = -1;
  public final static String VERSION_NAME = "";
  public final static String BUILD_TYPE = "release";
  public final static String APPLICATION_ID = "com.example.jvtd_oa_native_plugin";
  public final static boolean DEBUG = false;
}
