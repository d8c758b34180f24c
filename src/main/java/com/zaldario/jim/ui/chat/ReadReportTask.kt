/*
 * Reports one message as read for the view model's chatId by wrapping it in a single-item list for
 * ImRepository.readReport; failures go to ReadReportErrorHandler.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ImRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ReadReportTask(private val data: ImInfoItemPojo?, private val viewModel: CusMessageViewModel) {
    suspend fun run() {
        // A null item ends the task without calling the repository.
        if (data == null) return
        val list: MutableList<ImInfoItemPojo> = ArrayList()
        list.add(data)
        // collect() with no action runs the flow and drops its values; catch keeps errors from
        // reaching run's caller.
        ImRepository.readReport(viewModel.chatId, list)
            .catch { ReadReportErrorHandler(viewModel).handle(it) }
            .collect()
    }
}
