package com.zaldario.bop;

/**
 * Permission names are built on PACKAGE_NAME, so changing that constant renames every one of them.
 */
public final class PushConstants {

    public static final class Permissions {

        public static final String C2D_MESSAGE = BuildInfo.PACKAGE_NAME + ".permission.C2D_MESSAGE";
        public static final String PUSH_MESSAGE = BuildInfo.PACKAGE_NAME + ".push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = BuildInfo.PACKAGE_NAME + ".permission.MIPUSH_RECEIVE";
        public static final String PUSH_WRITE_PROVIDER = BuildInfo.PACKAGE_NAME + ".permission.PUSH_WRITE_PROVIDER";
        public static final String PUSH_PROVIDER = BuildInfo.PACKAGE_NAME + ".permission.PUSH_PROVIDER";
        public static final String PROCESS_PUSH_MSG = BuildInfo.PACKAGE_NAME + ".permission.PROCESS_PUSH_MSG";

    }

}
