/*
 * Posts the failure's message, which may be null, to the view model's toastShow.
 */
package com.zaldario.jim.ui.chat

class ReadReportErrorHandler(private val viewModel: CusMessageViewModel) {
    suspend fun handle(e: Throwable) {
        viewModel.toastShow.postValue(e.message)
    }
}
