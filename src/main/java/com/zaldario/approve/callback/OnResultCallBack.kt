package com.zaldario.approve.callback

/**
 * 通用结果回调
 */
fun interface OnResultCallBack<T> {
    /**
     * 带结果回调
     */
    fun onResult(result: T?)
}
