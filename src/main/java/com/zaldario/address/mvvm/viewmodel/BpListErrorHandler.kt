/*
 * On a failed list request, shows the error message as a toast and posts a null list.
 */
package com.zaldario.address.mvvm.viewmodel

import kotlin.Pair

internal fun handleBpListError(
    model: OrganizationViewModel,
    throwable: Throwable
) {
    model.toastShow.postValue( throwable.message)
    // The flag stays true here, as in BpListCollector, so observers can tell a failure only by the
    // null list.
    model.getBpListSuccess.postValue(Pair(first = true, second = null))
}
