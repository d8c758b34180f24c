package com.zaldario.address.mvvm.viewmodel

/**
 * Errors from fetching department info are ignored.
 */
private fun handleGetDeptInfoError(
    @Suppress("UNUSED_PARAMETER") throwable: Throwable
) {

}
