/*
 * Offers i, d and e logging calls whose bodies are empty, so the messages passed in are discarded.
 */
package com.zaldario.jim.base.utils

object LogUtils {
    //日志TAG
    private const val TAG = "IM"

    @JvmStatic
    fun i(msg: String?) {
    }

    @JvmStatic
    fun d(msg: String?) {
    }

    @JvmStatic
    fun e(msg: String?) {
    }
}
