/*
 * Result codes for requests. SUCCESS is the int 0, while every failure code is a String from "-1"
 * to "-8", so a success check uses == on an int and a failure check uses equals on a String.
 */
package com.zaldario.login.exception;

public class CodeType {
    /**
     * 成功
     */
    public static final int SUCCESS = 0;

    /**
     * 未知错误
     */
    public static final String UNKNOWN = "-1";

    /**
     * 解析错误
     */
    public static final String PARSE_ERROR = "-2";

    /**
     * 无网络
     */
    public static final String NO_NET_ERROR = "-3";

    /**
     * http异常
     */
    public static final String HTTP_ERROR = "-4";

    /**
     * 超时
     */
    public static final String TIME_OUT_ERROR = "-5";


    /**
     * 请求被中断
     */
    public static final String REQUEST_INTERRUPTED_ERROR = "-6";

    /**
     * 无法连接到主机
     */
    public static final String REQUEST_NO_ROUTE_TO_HOST = "-7";

    /**
     * SSL异常
     */
    public static final String REQUEST_SSL_EXCEPTION = "-8";

}
