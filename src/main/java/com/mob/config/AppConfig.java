/*
 * Compile-time build constants: a release build for package com.mob.push with debug off and
 * version code -1.
 */
package com.mob.config;

public final class AppConfig {
    public static final String VERSION_NAME = "";
    public static final int VERSION_CODE = -1;
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.mob.push";
    public static final boolean DEBUG = false;
}
