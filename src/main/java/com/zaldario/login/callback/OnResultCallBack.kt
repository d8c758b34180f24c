/*
 * Delivers a single result of type T to a caller-supplied handler, usable as a lambda.
 */
package com.zaldario.login.callback

fun interface OnResultCallBack<T> {
    fun onResult(result: T)
}
