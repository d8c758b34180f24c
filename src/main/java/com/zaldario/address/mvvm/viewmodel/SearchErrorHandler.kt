/*
 * On a search failure, shows the error message as a toast and clears the loading flag.
 */
package com.zaldario.address.mvvm.viewmodel

internal fun handleSearchError(
    model: OrganizationViewModel,
    throwable: Throwable
) {
    model.toastShow.postValue(throwable.message)
    model.loading.postValue(false)
}
