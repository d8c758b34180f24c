package com.zaldario.common.net

/**
 * The reply envelope of every API call: code "0000" means success, msg carries the server's text
 * and data the payload.
 */
class RootBean<T>(
    var code: String? = null,
    var msg: String? = null,
    var data: T? = null
) {
    /**
     * The payload of a successful reply; any other code is thrown as an ApiException carrying the
     * server's msg and code.
     */
    @Throws(ApiException::class)
    fun parse(): T? {
        if (code == SUCCESS_CODE) {
            return data
        }
        throw ApiException(msg, code)
    }

    companion object {
        const val SUCCESS_CODE = "0000"
    }
}
