/*
 * Result callback that delivers either a typed value on success or a Throwable.
 */
package com.zaldario.common.net

interface ApiCallback<T> {
    fun onSuccess(data: T)
    fun onError(e: Throwable)
}
