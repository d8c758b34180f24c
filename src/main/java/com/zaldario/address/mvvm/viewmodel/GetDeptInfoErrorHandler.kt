package com.zaldario.address.mvvm.viewmodel

/**
 * Accepts a Throwable and does nothing with it, because the body is empty.
 */
internal fun handleGetDeptInfoError(
    @Suppress("UNUSED_PARAMETER") throwable: Throwable
) {

}
