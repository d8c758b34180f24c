package com.zaldario.bop_device_id;

/**
 * The BuildInfo class provides the build config information of this library.
 */
public final class BuildInfo {

    /**
     * The version name.
     */
    public static final String VERSION_NAME = "";

    /**
     * The version code.
     */
    public static final int VERSION_CODE = -1;

    /**
     * The build variant.
     */
    public static final String BUILD_FLAVOR = "";

    /**
     * The build type.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The package name of this library.
     */
    public static final String APPLICATION_ID = "com.zaldario.bop_device_id";

    /**
     * The debug state.
     */
    public static final boolean DEBUG = false;

}
