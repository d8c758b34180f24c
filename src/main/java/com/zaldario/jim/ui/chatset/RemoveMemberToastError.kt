/*
 * Catch handler for member removal that posts the error message as a toast.
 */
package com.zaldario.jim.ui.chatset

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatSetViewModel.removeMemberToastError(
    collector: FlowCollector<Any?>,
    e: Throwable
) {
    toastShow.postValue(e.message)
}
