/*
 * Handles a failed delete flow: it hides loading, reports the throwable as a failure result and
 * shows a delete-failed toast.
 */
package com.zaldario.work.ui.add

import kotlinx.coroutines.flow.FlowCollector

//删除步骤 失败
internal class DeleteWorkCatch(private val viewModel: WorkAddViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        viewModel.loading.postValue(false)

        viewModel.finishPage.postValue(Result.failure(e))
        viewModel.toastShow.postValue("删除失败")

    }
}
