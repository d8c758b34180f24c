/*
 * Rewrites OkHttp requests and responses for an encrypted API exchange, with one shared instance
 * keeping the key state between calls. A key exchange sends a fresh nonce through addNonceToBody.
 * getNonceToBody then persists the returned encrypted key, decrypts it with Net.INS.secretKey and
 * rejects the response unless the result ends with that nonce. Later POSTs go through
 * addSecretData and getSecretData, which encrypt and decrypt bodies with AES under an MD5 of that
 * key.
 */
package com.zaldario.common.net

import android.text.TextUtils
import com.zaldario.common.log.ZLog
import com.zaldario.common.sec.AES
import com.zaldario.common.sec.MD5
import com.zaldario.common.storage.PreferenceHelper
import com.zaldario.safe.RSA
import java.nio.charset.Charset
import java.security.SecureRandom
import kotlin.LazyThreadSafetyMode
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject

open class ApiSecretHelper {

    companion object {
        val ins: ApiSecretHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiSecretHelper()
        }
    }

    /**
     * Six characters, redrawn by each resetKey and compared with the end of the decrypted key.
     */
    private var nonceStr: String? = null // nonce 随机串，用于校验返回的密钥
    /**
     * Decrypted key set by checkAESKey; its MD5.md5 result is the AES key for bodies.
     */
    private var encryptKey = ""
    /**
     * Encrypted key as received, persisted under KEY_API_SECRET and sent back unchanged in the
     * encryptKey header.
     */
    private var reqEncryptKey = ""
    private val secureRandom = SecureRandom()

    /**
     * Needs a JSON body with a data object, or JSONException is thrown. Old keys are cleared
     * first, so the later check compares against this request's nonce.
     */
    fun addNonceToBody(newRequest: Request.Builder, request: Request) {
        //添加 nonceStr 到 body 中
        resetKey()
        val json = getJsonOfRequestBody(request.body)
        val newJson = JSONObject(json)
        newJson.getJSONObject("data").put("nonceStr", nonceStr)
        netLogRequest(request, newJson.toString())
        newRequest.method(
            request.method,
            newJson.toString().trim().toRequestBody(request.body?.contentType())
        )
    }

    fun getNonceToBody(newResponse: Response.Builder, response: Response) {
        // string() consumes the original body, so the rebuilt body set at the end must replace it.
        var newBody = response.body?.string()
        netLogResponse(response, newBody.toString())

        if (newBody != null) {
            val jsonObject = JSONObject(newBody)
            // Only code 0000 stores a new key; other responses pass through unchanged.
            if (jsonObject.optString("code") == "0000") {
                val data = jsonObject.optJSONObject("data")
                data?.also {
                    reqEncryptKey = it.optString("encryptKey")
                    PreferenceHelper.setPreferenceLowSafety(KEY_API_SECRET, reqEncryptKey)
                }
                if (!TextUtils.isEmpty(Net.INS.secretKey)) {
                    checkAESKey()
                    // Example: with nonce abc123, a decrypted key ending in abc123 passes;
                    // anything else, including an empty key, swaps the body for error code 99999.
                    if (!encryptKey.endsWith(nonceStr.toString())) {
                        // 校验失败
                        newBody = JSONObject("{\"code\":\"99999\", \"msg\":\"网络秘钥校验失败\"}").toString()
                    }
                }
            }

        }
        newResponse.body(newBody.toString().trim().toResponseBody(response.body?.contentType()))
    }

    fun addSecretData(newRequest: Request.Builder, request: Request) {
        val json = getJsonOfRequestBody(request.body)
        val isWhiteUrl = WhiteUrl.ins.isWhiteUrl(request.url.toString())
        if (!isWhiteUrl) {
            var requestJson = json
            if (request.method == "POST") {
                checkAESKey()
                // With no decrypted key yet, the POST body goes out as plain text without the
                // encryption headers.
                if (encryptKey.isNotEmpty()) {
                    val body: String = AES.encrypt(json, getRealKey(encryptKey)) ?: ""
                    newRequest.addHeader("reqEncryptEnable", "true")
                    newRequest.addHeader("encryptKey", reqEncryptKey)
                    requestJson = body
                }
            }
            // The built request is logged so the added headers show, alongside the plain JSON
            // rather than the cipher text.
            netLogRequest(newRequest.build(), json)
            newRequest.method(
                request.method,
                requestJson.trim().toRequestBody(request.body?.contentType())
            )
        } else {
            netLogRequest(request, json)
        }
    }

    fun getSecretData(newResponse: Response.Builder, response: Response) {
        var newBody = response.body?.string()
        val isWhiteUrl = WhiteUrl.ins.isWhiteUrl(response.request.url.toString())
        // Only non-white-listed POST responses with header resEncryptEnable=true are decrypted,
        // using the key held since the request; a failed decryption yields an empty body.
        if (response.request.method == "POST" && !isWhiteUrl) {
            if (response.header("resEncryptEnable") == "true") {  // 对返回结果进行AES解密, 获取正确数据
                val jsonObject = JSONObject(newBody.toString())
                val decryptBody = jsonObject.optString("encryptData")
                newBody = AES.decrypt(decryptBody, getRealKey(encryptKey)) ?: ""
            }
        }
        netLogResponse(response, newBody.toString())
        newResponse.body(newBody?.trim()?.toResponseBody(response.body?.contentType()))
    }

    private fun getJsonOfRequestBody(requestBody: RequestBody?): String {
        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        val charset = Charset.forName("UTF-8")
        return buffer.readString(charset)
    }

    // reset 加密KEY, 准备进行下一次加密解密操作
    fun resetKey() {
        encryptKey = ""
        reqEncryptKey = ""
        PreferenceHelper.remove(KEY_API_SECRET)
        nonceStr = getNonce()
    }

    /**
     * An empty reqEncryptKey falls back to the persisted copy. Without secretKey, all key state is
     * reset and a new nonce is drawn.
     */
    fun checkAESKey() {
        if (!TextUtils.isEmpty(Net.INS.secretKey)) {
            if (reqEncryptKey.isEmpty()) {
                reqEncryptKey = PreferenceHelper.getPreferenceLowSafety(KEY_API_SECRET, "").toString()
            }
            if (!reqEncryptKey.isNullOrEmpty()) {
                encryptKey = RSA.decrypt(reqEncryptKey, Net.INS.secretKey) ?: ""
            }
        } else {
            resetKey()
        }
    }

    /**
     * Stores an externally supplied encrypted key; encryptKey is only derived from it at the next
     * checkAESKey.
     */
    open fun flutterSet(encryptKey: String) {
        reqEncryptKey = encryptKey
        PreferenceHelper.setPreferenceLowSafety(KEY_API_SECRET, reqEncryptKey)
    }

    private fun getRealKey(key: String): String {
        return MD5.md5(key)
    }

    private fun getNonce(): String {
        // Uses the first six characters of MD5.md5 applied to a random long's decimal text.
        return MD5.md5(secureRandom.nextLong().toString()).substring(0, 6)
    }

    private fun netLogRequest(request: Request, requestJson: String) {
        // replace 正则表达式 "{}[]"
        val headerStr = request.headers.toMultimap().toString().replace("], ", "]\n")
            .replace(Regex("[{}\\[\\]]"), "")
        val builder = StringBuilder()
        builder.append(request.method + " " + request.url + " " + "\n")
        builder.append(headerStr + "\n")
        builder.append(requestJson)
        ZLog.d(builder.toString())
    }

    private fun netLogResponse(response: Response, responseJson: String) {
        val headerStr = response.headers.toMultimap().toString().replace("], ", "]\n")
            .replace(Regex("[{}\\[\\]]"), "")
        val builder = StringBuilder()
        builder.append("======> " + response.code + " " + response.request.url + " " + "\n")
        builder.append(headerStr + "\n")
        builder.append(responseJson)
        ZLog.d(builder.toString())
    }
}
