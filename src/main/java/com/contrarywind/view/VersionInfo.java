/*
 * Constant build details for the wheel view library: version name and code, flavor, build type,
 * package identifier and debug flag.
 */
package com.contrarywind.view;

public final class VersionInfo {
  public static final String VERSION_NAME = "4.1.0";
  public static final int VERSION_CODE = 31;
  public static final String FLAVOR = "";
  public static final String BUILD_TYPE = "release";

  /**
   * Deprecated; APPLICATION_ID below holds the same package string.
   */
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.contrarywind.view";
  public static final String APPLICATION_ID = "com.contrarywind.view";
  public static final boolean DEBUG = false;
}
