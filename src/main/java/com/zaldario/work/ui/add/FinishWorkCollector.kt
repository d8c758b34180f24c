/*
 * For each value the complete-task flow emits, it hides loading, shows a success toast and reports
 * success on finishPage.
 */
package com.zaldario.work.ui.add

import kotlinx.coroutines.flow.FlowCollector

//完成任务 成功
internal class FinishWorkCollector<T>(private val viewModel: WorkAddViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.loading.postValue(false)
        viewModel.toastShow.postValue("操作成功")
        viewModel.finishPage.postValue(Result.success("操作成功"))
    }
}
