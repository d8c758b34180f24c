package com.zaldario.address.mvvm.viewmodel

/**
 * Receives a Throwable and returns without acting on it, because the body is empty.
 */
internal fun handleGetAllDeptError(
    @Suppress("UNUSED_PARAMETER") throwable: Throwable
) {

}
