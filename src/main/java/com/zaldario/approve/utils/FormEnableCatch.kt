/*
 * Error handler for a Boolean flow that turns the throwable into a message through ExceptionEngine
 * and shows it as a toast.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.ui.toast.JvtdToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FormEnableCatch {

    suspend operator fun invoke(flow: FlowCollector<Boolean?>, throwable: Throwable) {
        // Showing a toast is UI work, so this switches to the main dispatcher; nothing is emitted
        // to the collector.
        withContext(Dispatchers.Main) {
            JvtdToast.show(ExceptionEngine.handleException(throwable).message)
        }
    }
}
