/*
 * Catch handler for the role flow that posts the error message as a toast.
 */
package com.zaldario.jim.ui.chatset

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatSetViewModel.initRoleToastError(
    collector: FlowCollector<Int?>,
    e: Throwable
) {
    toastShow.postValue(e.message)
}
