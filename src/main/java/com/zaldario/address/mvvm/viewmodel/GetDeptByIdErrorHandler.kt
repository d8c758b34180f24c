package com.zaldario.address.mvvm.viewmodel

/**
 * Takes a Throwable and returns at once, because the function body is empty.
 */
internal fun handleGetDeptByIdError(
    @Suppress("UNUSED_PARAMETER") throwable: Throwable
) {

}
