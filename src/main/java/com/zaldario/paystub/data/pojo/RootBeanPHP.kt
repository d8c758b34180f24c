package com.zaldario.paystub.data.pojo

import com.zaldario.common.net.ApiException

/**
 * The reply envelope of the PHP payslip service (basePhpPaystub): code "200" means success, msg
 * carries the server's text and data the payload.
 */
class RootBeanPHP<T>(
    var code: String? = null,
    var msg: String? = null,
    var data: T? = null
) {
    /**
     * The payload of a successful reply; any other code is thrown as an ApiException carrying the
     * server's msg and code.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(ApiException::class)
    fun parse(): T {
        if (code == SUCCESS_CODE) {
            return data as T
        }
        throw ApiException(msg, code)
    }

    /**
     * As parse, with the payload taken as the type the caller names, e.g. parse<SetPwdPojo>().
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("parseAs")
    @Throws(ApiException::class)
    fun <R> parse(): R {
        if (code == SUCCESS_CODE) {
            return data as R
        }
        throw ApiException(msg, code)
    }

    companion object {
        const val SUCCESS_CODE = "200"
    }
}
