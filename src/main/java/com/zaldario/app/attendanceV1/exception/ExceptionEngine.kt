/*
 * Converts any throwable from a request into an ApiException carrying display text and a negative
 * string code, so callers deal with one error type. handleException checks the throwable against
 * known exception classes in a fixed order and returns the first match. An ApiException passes
 * through unchanged, and anything unmatched falls back to its own message with code -1.
 */
package com.zaldario.app.attendanceV1.exception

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
    
    //请求登录token缺失错误
    const val STR_REQUEST_TOKEN_ERROR = "请登录"
    // 无网络连接
    private const val STR_NO_NET_ERROR = "无网络连接，请检查您的网络"
    // 未知错误
    private const val STR_UNKNOWN = "未知错误"
    // 服务器连接失败
    private const val STR_HTTP_ERROR = "服务器连接失败，请稍后连接"
    // 服务器连接异常
    private const val STR_PARSE_ERROR = "服务器连接异常，请稍后连接"
    // 服务器连接超时
    private const val STR_TIME_OUT_ERROR = "服务器连接超时，请稍后连接"
    // 服务器连接中断
    private const val STR_REQUEST_INTERRUPTED_ERROR = "服务器连接中断，请稍后连接"
    // 该路由主机不可用
    private const val STR_NO_ROUTE_TO_HOST = "该路由主机不可用！请重新选择服务器。"
    
    fun handleException(e: Throwable?): ApiException {
        return if (e is ApiException) {
            e
        } else if (e is HttpException || e is ConnectException) {
            ApiException(STR_HTTP_ERROR, "-4")
        } else if (e is NoRouteToHostException) {
            ApiException(STR_NO_ROUTE_TO_HOST, "-7")
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException) {
            ApiException(STR_PARSE_ERROR, "-2")
        } else if (e is SocketException
            || e is UnknownHostException) {
            ApiException(STR_NO_NET_ERROR, "-3")
        } else if (e is SocketTimeoutException) {
            ApiException(STR_TIME_OUT_ERROR, "-5")
        } else if (e is SSLException) {
            ApiException(STR_HTTP_ERROR, "-8")
        } else if (e is InterruptedException) {
            ApiException(STR_REQUEST_INTERRUPTED_ERROR, "-6")
        } else {
            // A null throwable, or one with an empty message, gets the unknown-error text. For
            // example, IllegalStateException("boom") becomes message boom with code -1.
            ApiException(if (e == null || TextUtils.isEmpty(e.message)) STR_UNKNOWN else e.message, "-1")
        }
    }
}
