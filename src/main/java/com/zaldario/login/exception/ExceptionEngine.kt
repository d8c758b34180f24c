/*
 * Turns any throwable from a network or parsing call into an ApiException that carries a fixed
 * user-facing message and a CodeType code. handleException returns an existing ApiException as it
 * is. For anything else it takes the first matching when branch, so the branch order decides where
 * overlapping exception hierarchies land. A null or unmatched throwable becomes an UNKNOWN error.
 */
package com.zaldario.login.exception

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
    const val STR_UNKNOWN = "未知错误"

    /**
     * 解析数据失败
     */
    const val STR_PARSE_ERROR = "服务器连接异常，请稍后连接"

    /**
     * 网络问题
     */
    const val STR_HTTP_ERROR = "服务器连接失败，请稍后连接"

    /**
     * 连接超时
     */
    const val STR_TIME_OUT_ERROR = "服务器连接超时，请稍后连接"

    /**
     * 无网络连接
     */
    const val STR_NO_NET_ERROR = "无网络连接，请检查您的网络"

    /**
     * 连接中断
     */
    const val STR_REQUEST_INTERRUPTED_ERROR = "服务器连接中断，请稍后连接"

    /**
     * 请重新获取token
     */
    const val STR_REQUEST_TOKEN_ERROR = "请登录"

    /**
     * 该路由主机不可用
     */
    const val STR_NO_ROUTE_TO_HOST = "该路由主机不可用！请重新选择服务器。"

    fun handleException(e: Throwable?): ApiException {

        var ex: ApiException
        when (e) {
            is ApiException -> {
                // An error that is already mapped passes through as the same instance, with its
                // own message and code.
                ex = e
            }
            // ConnectException is a SocketException, so it has to be matched before the no-network branch
            is HttpException, is ConnectException -> {
                ex = ApiException(STR_HTTP_ERROR, CodeType.HTTP_ERROR)
            }
            is NoRouteToHostException -> {
                // NoRouteToHostException is also a SocketException, so this branch must stay above
                // the no-network branch.
                ex = ApiException(STR_NO_ROUTE_TO_HOST, CodeType.REQUEST_NO_ROUTE_TO_HOST)
            }
            is JsonParseException, is JSONException, is ParseException -> {
                ex = ApiException(STR_PARSE_ERROR, CodeType.PARSE_ERROR)
            }
            is SocketException, is UnknownHostException -> {
                ex = ApiException(STR_NO_NET_ERROR, CodeType.NO_NET_ERROR)
            }
            is SocketTimeoutException -> {
                ex = ApiException(STR_TIME_OUT_ERROR, CodeType.TIME_OUT_ERROR)
            }
            is SSLException -> {
                // SSL failures reuse the generic HTTP message but get their own code, so callers
                // can tell them apart.
                ex = ApiException(STR_HTTP_ERROR, CodeType.REQUEST_SSL_EXCEPTION)
            }
            is InterruptedException -> {
                ex = ApiException(STR_REQUEST_INTERRUPTED_ERROR, CodeType.REQUEST_INTERRUPTED_ERROR)
            }
            else -> {
                // Uses the throwable's own message when it is non-empty. For example,
                // IllegalStateException("boom") becomes ApiException("boom", UNKNOWN), while a
                // null throwable or an empty message gives STR_UNKNOWN.
                var msg = STR_UNKNOWN
                if (e != null && !TextUtils.isEmpty(e.message)) {
                    msg = e.message.toString()
                }
                ex = ApiException(msg, CodeType.UNKNOWN)
            }
        }

        return ex
    }
}
