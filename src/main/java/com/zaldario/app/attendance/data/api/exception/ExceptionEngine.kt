/*
 * Converts any throwable from a network call into an ApiException that carries a user-facing
 * Chinese message and a string code from -1 to -8, and passes existing ApiException instances
 * through unchanged.
 */
package com.zaldario.app.attendance.data.api.exception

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
     * These are the messages shown for each failure class. HTTP and SSL errors share
     * STR_HTTP_ERROR and differ only by code.
     */
    const val STR_TIME_OUT_ERROR = "服务器连接超时，请稍后连接"
    const val STR_NO_ROUTE_TO_HOST = "服务器异常,请稍后重试"
    const val STR_HTTP_ERROR = "服务器连接失败，请稍后连接"
    const val STR_PARSE_ERROR = "服务器连接异常，请稍后连接"
    const val STR_NO_NET_ERROR = "无网络连接，请检查您的网络"
    const val STR_REQUEST_INTERRUPTED_ERROR = "服务器连接中断，请稍后连接"
    const val STR_UNKNOWN = "系统异常，请稍后重试"

    /**
     * 对请求中的异常情况进行判断
     */
    fun handleException(e: Throwable?): ApiException {
        // Branches are tested top to bottom. ConnectException and NoRouteToHostException are
        // SocketException subclasses, so they must stay above the SocketException branch or they
        // would report -3.
        return when (e) {
            is ApiException -> {
                e
            }
            is HttpException, is ConnectException -> {
                ApiException(STR_HTTP_ERROR, "-4")
            }
            is NoRouteToHostException -> {
                ApiException(STR_NO_ROUTE_TO_HOST, "-7")
            }
            is JsonParseException,
            is JSONException,
            is ParseException -> {
                ApiException(STR_PARSE_ERROR, "-2")
            }
            is SocketException,
            is UnknownHostException -> {
                ApiException(STR_NO_NET_ERROR, "-3")
            }
            is SocketTimeoutException -> {
                ApiException(STR_TIME_OUT_ERROR, "-5")
            }
            is SSLException -> {
                ApiException(STR_HTTP_ERROR, "-8")
            }
            is InterruptedException->{
                ApiException(STR_REQUEST_INTERRUPTED_ERROR, "-6")
            }
            else -> {
                // For example, RuntimeException("boom") yields ApiException("boom", "-1"), while
                // null or an empty message falls back to STR_UNKNOWN.
                val err = if (e != null && !TextUtils.isEmpty(e.message)) e.message else STR_UNKNOWN
                ApiException(err!!, "-1")
            }
        }
    }
}
