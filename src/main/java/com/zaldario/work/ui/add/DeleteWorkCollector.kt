/*
 * For each value the delete flow emits, it hides loading, shows a success toast and reports
 * success.
 */
package com.zaldario.work.ui.add

import kotlinx.coroutines.flow.FlowCollector

//删除步骤 成功
internal class DeleteWorkCollector<T>(val viewModel: WorkAddViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {

        viewModel.loading.postValue(false)
        viewModel.toastShow.postValue("删除成功")
        viewModel.finishPage.postValue(Result.success("删除成功"))
    }
}
