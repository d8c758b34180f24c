/*
 * Fixed build constants for the image compression package, marking a release build with debugging
 * off and no flavor.
 */
package com.example.flutterimagecompress;

public final class ImageCompressBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.flutterimagecompress";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
