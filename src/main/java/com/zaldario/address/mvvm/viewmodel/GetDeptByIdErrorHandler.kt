package com.zaldario.address.mvvm.viewmodel

/**
 * Errors from fetching a department by id are ignored.
 */
private fun handleGetDeptByIdError(
    @Suppress("UNUSED_PARAMETER") throwable: Throwable
) {

}
