/*
 * Holds the argument keys that ShareHandler passes to methodCall.argument, so each value must
 * equal the key the Dart caller puts in its argument map.
 */
package com.renvenex;

class ShareArgKeys {


    static String UMENG_URL = "http://mobile.umeng.com/social";

    static String REDIRECT_URL = "RedirectURL";

    static String APP_SECRET = "AppSecret";

    static String APP_KEY = "AppKey";

    static String PLAT_FORM_TYPE = "platFormType";

    static String CONTENT = "content";

    static String IMAGE = "image";

    static String TITLE = "title";

    static String WEB_URL = "webUrl";

    static String IMAGE_BYTE = "imageByte";

    static String PATH = "path";

    static String USER_NAME = "userName";

    static String WEBPAGE_URL = "webpageUrl";

    /**
     * This key names a map, not a string: ShareHandler casts the value to HashMap and reads
     * USER_NAME, PATH and WEBPAGE_URL from it with get.
     */
    static String MP_JSON_STR = "mpJsonStr";

    static String HD_IMAGE_DATA = "hdImageData";

    static String MINI_PROGRAM_TYPE = "miniProgramType";

    static String WITH_SHARE_TICKET = "withShareTicket";

    static String FILE_PROVIDER = "file_provider";


    static String CHANNEL = "channel";

    static String ENABLE = "enable";

    static String APP_METHOD = "appMethod";


}
