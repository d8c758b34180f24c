/*
 * A generic single-method callback that hands one value of type T back to a listener.
 */
package com.zaldario.jim.callback

interface OnResultCallBack<T> {
    fun onResult(result:T)
}
