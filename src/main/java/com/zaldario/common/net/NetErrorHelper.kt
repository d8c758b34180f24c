/*
 * Turns a failure into a user toast on the main thread. doError launches a coroutine on MainScope,
 * and doHttpError picks the text by exception type. An ApiException's own message comes first,
 * then fixed texts for an unknown host, a socket timeout and anything else.
 */
package com.zaldario.common.net

import com.zaldario.common.util.ToastHelper
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 功能：NetErrorHelper： 处理错误
 */
object NetErrorHelper {

    var globleListener: JvtdNetGlobleListener? = null

    fun doError(throwable: Throwable) {
        MainScope().launch {
            doHttpError(throwable)
        }
    }


    private fun doHttpError(throwable: Throwable) {
        if (throwable is ApiException) {
            throwable.message?.let {
                ToastHelper.show(it)
            }
        } else if (throwable is UnknownHostException) {
            ToastHelper.show("访问服务器出错")
        } else if (throwable is SocketTimeoutException) {
            ToastHelper.show("连接服务超时，请检查网络")
        } else {
            ToastHelper.show("网络访问异常")
        }
    }

}
