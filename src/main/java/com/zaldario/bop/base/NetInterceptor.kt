/*
 * An OkHttp interceptor that turns any exception thrown while proceeding down the chain into a
 * synthetic response, so callers get a response instead of an exception. Responses that arrive,
 * including HTTP error codes, pass through unchanged.
 */
package com.zaldario.bop.base

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class NetInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: okhttp3.Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            e.printStackTrace()

            // SocketTimeoutException, UnknownHostException and ConnectionShutdownException are
            // IOException subclasses, so they must be tested before IOException. A null message
            // becomes the text "null".
            val msg = when (e) {
                is SocketTimeoutException -> "Timeout - Please check your internet connection"
                is UnknownHostException -> "Unable to make a connection. Please check your internet"
                is ConnectionShutdownException -> "Connection shutdown. Please check your internet"
                is IOException -> "Server is unreachable, please try again later."
                is IllegalStateException -> e.message.toString()
                else -> e.message.toString()
            }

            // The readable text goes only into the status message. The body is always the same
            // JSON with code 90001, so callers parsing the body see that code and not the text.
            return okhttp3.Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message(msg)
                .body(
                    "{\"code\":\"90001\",\"message\":\"NetInterceptor\",\"data\":null}".toResponseBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    )
                )
                .build()
        }

        return response
    }

}
