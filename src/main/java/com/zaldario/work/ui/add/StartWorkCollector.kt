/*
 * Handles a successful start: clears loading, toasts the success text and posts a success Result
 * with the same text to finishPage. The emitted value is ignored.
 */
package com.zaldario.work.ui.add

import kotlinx.coroutines.flow.FlowCollector

internal class StartWorkCollector (
    private val viewModel: WorkAddViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        viewModel.loading.postValue(false)

        viewModel.toastShow.postValue("操作成功")
        viewModel.finishPage.postValue(kotlin.Result.success("操作成功"))
    }
}
