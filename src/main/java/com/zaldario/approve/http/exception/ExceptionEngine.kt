/*
 * Turns any error raised while making a request into an ApiException that carries a user-facing
 * message and a negative code string. The one method, handleException, tests the throwable against
 * exception types in a fixed order and picks one of the message constants below, so callers can
 * show a message without knowing which layer failed. ApiException instances pass through
 * unchanged, and anything unmatched, including null, gets code "-1".
 */
package com.zaldario.approve.http.exception

import android.text.TextUtils
import com.google.gson.JsonParseException
import com.zaldario.common.net.ApiException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionEngine {
    /**
     * 未知错误
     */
    const val STR_UNKNOWN = "\u672a\u77e5\u9519\u8bef"

    /**
     * API解析异常
     */
    const val STR_PARSE_ERROR = "\u670d\u52a1\u5668\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u8fde\u63a5"

    /**
     * 网络连接超时
     */
    const val STR_TIME_OUT_ERROR = "\u670d\u52a1\u5668\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u8fde\u63a5"

    /**
     * 连接服务器失败
     */
    const val STR_HTTP_ERROR = "\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u8fde\u63a5"

    /**
     * 無網絡連接
     */
    const val STR_NO_NET_ERROR = "\u65e0\u7f51\u7edc\u8fde\u63a5\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc"


    /**
     * Message for NoRouteToHostException, which handleException pairs with code "-7".
     */
    const val STR_NO_ROUTE_TO_HOST = "\u8be5\u8def\u7531\u4e3b\u673a\u4e0d\u53ef\u7528\uff01\u8bf7\u91cd\u65b0\u9009\u62e9\u670d\u52a1\u5668\u3002"

    /**
     * 请求线程中断  The server connection thread was interrupted.
     */
    const val STR_REQUEST_INTERRUPTED_ERROR = "\u670d\u52a1\u5668\u8fde\u63a5\u4e2d\u65ad\uff0c\u8bf7\u7a0d\u540e\u8fde\u63a5"

    /**
     * 请登录
     */
    const val STR_REQUEST_TOKEN_ERROR = "\u8bf7\u767b\u5f55"

    /**
     * 捕获并拦截異常
     */
    fun handleException(throwable: Throwable?): ApiException {
        // Branch order matters: ConnectException and NoRouteToHostException are subclasses of
        // SocketException, so they are caught above the SocketException branch and get "-4" and
        // "-7" rather than "-3". STR_HTTP_ERROR is shared by "-4" and "-8", so only the code tells
        // those cases apart.
        return when (throwable) {
            is ApiException ->  throwable
            is HttpException,is ConnectException ->ApiException(STR_HTTP_ERROR, "-4")
            is NoRouteToHostException ->ApiException(STR_NO_ROUTE_TO_HOST, "-7")
            is JsonParseException,is JSONException,is ParseException ->ApiException(STR_PARSE_ERROR, "-2")
            is SocketException,is UnknownHostException ->ApiException(STR_NO_NET_ERROR, "-3")
            is SocketTimeoutException ->ApiException(STR_TIME_OUT_ERROR, "-5")
            is SSLException ->ApiException(STR_HTTP_ERROR, "-8")
            is InterruptedException ->ApiException(STR_REQUEST_INTERRUPTED_ERROR, "-6")
            else ->ApiException(
                throwable?.message.takeUnless { TextUtils.isEmpty(it) } ?: STR_UNKNOWN,
                "-1"
            )
        }
    }


}
