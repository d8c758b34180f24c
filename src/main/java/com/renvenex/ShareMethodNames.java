package com.renvenex;

/**
 * Method names that Dart sends over the "renvenex" channel; each handler compares
 * methodCall.method against these with equals, so a value must match the Dart side exactly.
 */
class ShareMethodNames {

    static String SHARE_INIT_UM_ANDROID = "shareInitUMAndroid";

    /**
     * Holds the same string as SHARE_INIT_UM_ANDROID, so a check against either name matches the
     * same call.
     */
    static String SHARE_INIT_UM_ANDROID_2 = "shareInitUMAndroid";

    static String SHARE_INIT_WECHAT = "shareInitWeChat";

    static String SHARE_INIT_QQ = "shareInitQQ";

    static String SHARE_INIT_SINA = "shareInitSina";

    static String SHARE_INIT_DINGTALK = "shareInitDingTalk";

    static String SHARE_TEXT = "shareText";

    static String SHARE_IMAGE = "shareImage";

    static String SHARE_IMAGE_TEXT = "shareImageText";

    static String SHARE_WEB_VIEW = "shareWebView";

    static String SHARE_WITH_BOARD = "shareWithBoard";

    static String SHARE_MINI_PROGRAM = "shareMiniProgram";

    static String SET_LOG_ENABLED = "setLogEnabled";

    static String IS_SUPPORT = "isSupport";


}
