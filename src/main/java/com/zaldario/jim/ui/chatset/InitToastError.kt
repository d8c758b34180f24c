/*
 * Catch handler for a nullable Int flow that toasts the error message.
 */
package com.zaldario.jim.ui.chatset

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatSetViewModel.initToastError(
    collector: FlowCollector<Int?>,
    e: Throwable
) {
    toastShow.postValue(e.message)
}
