/*
 * Integer result codes for push calls: negative values mark an invalid parameter, alias or topic,
 * while 4303 and 4304 split client failures from server failures.
 */
package com.mob.pushsdk;

import com.mob.tools.marker.ApiMarker;

/**
 * 错误码
 */
public class PushResultCodes implements ApiMarker {
    public static final int CODE_INVALID_PARAM = -1;
    public static final int CODE_INVALID_ALIAS= -2;
    public static final int CODE_INVALID_TOPIC = -3;
    public static final int CODE_FAILURE_CLIENT = 4303;
    public static final int CODE_FAILURE_SERVER = 4304;
}
