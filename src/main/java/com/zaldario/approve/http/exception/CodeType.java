/*
 * Holds result codes: success as the int 0 and each failure kind as a negative number in string
 * form.
 */
package com.zaldario.approve.http.exception;

public class CodeType {
    /**
     * Being an int, SUCCESS cannot be compared directly with the string codes.
     */
    public static final int SUCCESS = 0 ;
    public static final String PARSE_ERROR = "-2";
    public static final String NO_NET_ERROR = "-3";
    public static final String HTTP_ERROR = "-4";
    public static final String TIME_OUT_ERROR = "-5";
    public static final String REQUEST_INTERRUPTED_ERROR = "-6";
    public static final String REQUEST_NO_ROUTE_TO_HOST = "-7";
    public static final String REQUEST_SSL_EXCEPTION = "-8";
    public static final String UNKNOWN = "-1";

}
