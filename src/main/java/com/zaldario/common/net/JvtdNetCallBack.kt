/*
 * Adapts Retrofit's Callback into a success and failure pair. A successful HTTP response passes
 * its body to onSuccess. An exception thrown by onSuccess, a non-successful response wrapped in
 * JvtdNetException, and a transport failure all go to onFailed first. Only when onFailed returns
 * false does the default handling run: the exception message, a status-code text, or
 * NetErrorHelper's toast.
 */
package com.zaldario.common.net

import com.zaldario.common.util.ToastHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class JvtdNetCallBack<T> : Callback<T> {

    override fun onResponse(call: Call<T>?, response: Response<T>) {
        if (response.isSuccessful) {
            try {
                // The body can be null even on success, for example with a 204 reply, and
                // onSuccess receives it unchanged.
                onSuccess(response.body())
            } catch (e: Exception) {
                // An exception from onSuccess, such as ApiException, goes through the same
                // onFailed hook. If it is not handled, its message is toasted, and nothing is
                // shown when the message is null.
                if (!onFailed(e)) {
                    e.message?.let { ToastHelper.show(it) }
                }
            }
        } else {
            if (!onFailed(JvtdNetException(response))) {
                // The status code is mapped to a fixed text, so 404 gives the not-found text, and
                // any code without an entry gives the unknown-error text.
                ToastHelper.show(convertErrorMsg(response.code()))
            }
        }
    }

    override fun onFailure(call: Call<T>?, t: Throwable?) {
        // When t is null, onFailed still receives null, and if it declines, nothing is shown.
        if (!onFailed(t)) {
            t?.apply {
                NetErrorHelper.doError(this)
            }
        }
    }


    @Throws(ApiException::class) abstract fun onSuccess(data: T?)


    /**
     * Returns false by default, so the default toast handling runs; override and return true to handle it.
     */
    protected open fun onFailed(throwable: Throwable?): Boolean {
        return false
    }


    private fun convertErrorMsg(code: Int): String {
        return when (code) {
            100 -> "继续"
            101 -> "切换协议"
            200 -> "成功"
            201 -> "已创建"
            202 -> "已接受"
            203 -> "非授权信息"
            204 -> "无内容"
            205 -> "重置内容"
            206 -> "部分内容"
            300 -> "多种选择"
            301 -> "永久移动"
            302 -> "临时移动"
            303 -> "查看其它位置"
            304 -> "未修改"
            305 -> "使用代理"
            307 -> "临时重定向"
            400 -> "错误请求"
            401 -> "未授权"
            403 -> "服务器拒绝请求"
            404 -> "未找到"
            405 -> "方法禁用"
            406 -> "不接受"
            407 -> "需要代理授权"
            408 -> "请求超时"
            409 -> "冲突"
            410 -> "已删除"
            411 -> "需要有效长度"
            412 -> "未满足前提条件"
            413 -> "请求实体过大"
            414 -> "请求的 URI 过长"
            415 -> "不支持的媒体类型"
            416 -> "请求范围不符合要求"
            417 -> "未满足期望值"
            500 -> "服务器内部错误"
            501 -> "尚未实施"
            502 -> "错误网关"
            503 -> "服务不可用"
            504 -> "网关超时"
            505 -> "HTTP 版本不受支持"
            else -> "未知错误"
        }
    }
}
