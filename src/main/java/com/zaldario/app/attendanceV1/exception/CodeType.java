/*
 * Error codes for the app: SUCCESS is the int 0, while each failure is a negative number held as a
 * String, so a success check and a failure check compare different types.
 */
package com.zaldario.app.attendanceV1.exception;

//错误码表
public class CodeType {
    public static final int SUCCESS = 0;//成功

    public static final String PARSE_ERROR = "-2";//数据解析错误
    public static final String NO_NET_ERROR = "-3";//没有网络
    public static final String HTTP_ERROR = "-4";//HTTP错误

    public static final String UNKNOWN = "-1";//未知错误

    public static final String TIME_OUT_ERROR = "-5";//超时错误
    public static final String REQUEST_INTERRUPTED_ERROR = "-6";//连接中断错误
    public static final String REQUEST_NO_ROUTE_TO_HOST = "-7";//无法连接错误
    public static final String REQUEST_SSL_EXCEPTION = "-8";//证书错误
}
