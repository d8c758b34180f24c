/*
 * Numeric codes for API results. SUCCESS is an int, while the error kinds, from unknown through
 * SSL failure, are negative numbers held as strings, so a comparison must use the matching type.
 */
package com.zaldario.app.attendance.data.api.exception;

public class CodeType {
    public static final int SUCCESS = 0;
    /**
     * 未知错误 ：-1
     */
    public static final String UNKNOWN = "-1";
    /**
     * 解析错误 ：-2
     */
    public static final String PARSE_ERROR = "-2";
    /**
     * 没有网络错误 ：-3
     */
    public static final String NO_NET_ERROR = "-3";
    /**
     * 请求网络失败错误 ：-4
     */
    public static final String HTTP_ERROR = "-4";
    /**
     * Socket连接超时 ： -5
     */
    public static final String TIME_OUT_ERROR = "-5";

    public static final String REQUEST_INTERRUPTED_ERROR = "-6";

    //No route to host
    public static final String REQUEST_NO_ROUTE_TO_HOST = "-7";

    //SSL Exception
    public static final String REQUEST_SSL_EXCEPTION = "-8";

}
