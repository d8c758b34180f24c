package com.zaldario.jim.data.api.exception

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

/**
 * The IM module's copy of the request-error mapper the other modules have: any failure becomes an
 * ApiException with a message for the user and a negative code (-1 unknown, -2 parse, -3 no
 * network, -4 HTTP or connect, -5 timeout, -6 interrupted, -7 no route, -8 SSL).
 */
object ExceptionEngine {

    const val STR_UNKNOWN = "未知错误"
    const val STR_PARSE_ERROR = "服务器连接异常，请稍后连接"
    const val STR_TIME_OUT_ERROR = "服务器连接超时，请稍后连接"
    const val STR_HTTP_ERROR = "服务器连接失败，请稍后连接"
    const val STR_NO_NET_ERROR = "无网络连接，请检查您的网络"
    const val STR_NO_ROUTE_TO_HOST = "该路由主机不可用！请重新选择服务器。"
    const val STR_REQUEST_INTERRUPTED_ERROR = "服务器连接中断，请稍后连接"

    fun handleException(throwable: Throwable?): ApiException {
        // ConnectException and NoRouteToHostException extend SocketException, so they are matched
        // first; an ApiException passes through unchanged.
        return when (throwable) {
            is ApiException -> throwable
            is HttpException, is ConnectException -> ApiException(STR_HTTP_ERROR, "-4")
            is NoRouteToHostException -> ApiException(STR_NO_ROUTE_TO_HOST, "-7")
            is JsonParseException, is JSONException, is ParseException -> ApiException(STR_PARSE_ERROR, "-2")
            is SocketException, is UnknownHostException -> ApiException(STR_NO_NET_ERROR, "-3")
            is SocketTimeoutException -> ApiException(STR_TIME_OUT_ERROR, "-5")
            is SSLException -> ApiException(STR_HTTP_ERROR, "-8")
            is InterruptedException -> ApiException(STR_REQUEST_INTERRUPTED_ERROR, "-6")
            else -> ApiException(
                throwable?.message.takeUnless { TextUtils.isEmpty(it) } ?: STR_UNKNOWN,
                "-1"
            )
        }
    }
}
