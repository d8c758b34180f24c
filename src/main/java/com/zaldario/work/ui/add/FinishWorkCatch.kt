/*
 * Handles a failed complete-task flow: it hides loading, reports the throwable as a failure and
 * shows an operation-failed toast.
 */
package com.zaldario.work.ui.add

import kotlinx.coroutines.flow.FlowCollector

//完成任务 失败
internal class FinishWorkCatch(private val viewModel: WorkAddViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {


        viewModel.loading.postValue(false)
        viewModel.finishPage.postValue(Result.failure(e))
        viewModel.toastShow.postValue("操作失败")

    }
}
