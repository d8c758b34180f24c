/*
 * Adds token and channel headers to each request in an OkHttp chain, reading the values from
 * NetTokenHelper.ins on every call. Any exception while building the request or proceeding down
 * the chain is caught and answered with a locally built 200 response carrying a fixed JSON body.
 */
package com.zaldario.common.net

import com.zaldario.common.storage.NetTokenHelper
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Kept outside the try so the fallback response in the catch can reference the original
        // request.
        val request = chain.request()
        return try {
            val newBuilder = chain.request().newBuilder()
            val authorization = NetTokenHelper.ins.authorization
            if (authorization != null) {
                newBuilder.addHeader("Authorization", authorization)
            }

            val loginTokenKey = "loginToken"
            // Sets loginToken only when the caller has not already set a non-empty one, since
            // addHeader appends rather than replaces.
            if (request.headers[loginTokenKey].isNullOrEmpty()) {
                NetTokenHelper.ins.loginToken?.let {
                    newBuilder.addHeader(loginTokenKey, it)
                }
            }

            NetTokenHelper.ins.accessToken?.let {
                newBuilder.addHeader("accessToken", it)
            }
            NetTokenHelper.ins.refreshToken?.let {
                newBuilder.addHeader("refreshToken", it)
            }

            newBuilder.addHeader(KEY_CHANNEL, "Android")
            chain.proceed(newBuilder.build())
        } catch (e: Exception) {
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message(e.toString())
                .body(
                    "{\"code\":\"90002\",\"message\":\"TokenInterceptor\",\"data\":null}".toResponseBody(
                        "application/json; charset=utf-8".toMediaType()
                    )
                ).build()
        }
    }

}
