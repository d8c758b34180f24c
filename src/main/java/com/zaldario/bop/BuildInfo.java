package com.zaldario.bop;

/**
 * PushConstants uses PACKAGE_NAME to build permission names. DEBUG is false in this release build.
 */
public final class BuildInfo {

    public final static String VERSION_NAME = "2.0.147";
    public final static boolean DEBUG = false;
    public final static int VERSION_CODE = 148;

    public static final String CHANNEL = "oa";
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.zaldario.bop";

}
