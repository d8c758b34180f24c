/*
 * An OkHttp interceptor that rewrites each request and its response through ApiSecretHelper. URLs
 * that WhiteUrl reports as login URLs get nonce handling, and all others get secret-data handling.
 * When isConnect reports no network, or any exception occurs while transforming or proceeding, it
 * returns a built HTTP 200 JSON reply with code 99999 or 90000 instead of throwing.
 */
package com.zaldario.common.net

import java.io.EOFException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException

class SecretInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The built response is returned, so the request does not proceed when there is no
        // network.
        if (!NetWorkReceiver.isConnect()) {
            // Code 200 makes Retrofit treat this as a success, and only the body's code 99999
            // marks the reply as offline.
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("Not Net")
                    .body("{\"code\":\"99999\",\"message\":\"Not Net\",\"data\":null}".toResponseBody("application/json; charset=utf-8".toMediaType()))
                    .build()
        }
        return try {
            // secretRequest runs before proceed and secretResponse after it, and both branch on
            // the same login-URL check.
            secretResponse(chain.proceed(secretRequest(request)))
        } catch (e: Exception) {
            // The exception text goes into the HTTP message, while the body carries code 90000.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message(e.toString())
                    .body("{\"code\":\"90000\",\"message\":\"SecretInterceptor\",\"data\":null}".toResponseBody("application/json; charset=utf-8".toMediaType()))
                    .build()
        }
    }

    @Throws(EOFException::class, JSONException::class)
    private fun secretRequest(request: Request): Request {
        val builder = request.newBuilder()

        val urlString = request.url.toString()

        if (WhiteUrl.ins.isLoginUrl(urlString)) {
            ApiSecretHelper.ins.addNonceToBody(builder, request)
        } else {
            ApiSecretHelper.ins.addSecretData(builder, request)
        }
        return builder.build()
    }

    @Throws(IOException::class, JSONException::class)
    private fun secretResponse(response: Response): Response {
        val builder = response.newBuilder()

        val urlString = response.request.url.toString()

        if (WhiteUrl.ins.isLoginUrl(urlString)) {
            ApiSecretHelper.ins.getNonceToBody(builder, response)
        } else {
            ApiSecretHelper.ins.getSecretData(builder, response)
        }

        return builder.build()
    }
}
