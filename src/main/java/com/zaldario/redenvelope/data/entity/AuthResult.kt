package com.zaldario.redenvelope.data.entity

/**
 *DES: 支付宝授权结果 (the map AuthTask.authV2 answers); result is "key=value&..." and, with
 * removeBrackets, its values may come wrapped in quotes or braces
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
    var resultCode: String? = null
    var authCode: String? = null
    var userId: String? = null

    init {
        result?.split("&")?.forEach {
            val key = it.substringBefore("=")
            var value = it.substringAfter("=", "")
            if (removeBrackets) value = value.trim('"', '{', '}')
            when (key) {
                "result_code" -> resultCode = value
                "auth_code" -> authCode = value
                "user_id" -> userId = value
            }
        }
    }
}
