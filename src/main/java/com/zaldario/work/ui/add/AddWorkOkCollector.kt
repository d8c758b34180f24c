/*
 * For each value the add-task flow emits, it resets the repository's draft and reports success.
 */
package com.zaldario.work.ui.add

import com.zaldario.work.data.api.request.RequestWorkAdd

import kotlinx.coroutines.flow.FlowCollector

internal class AddWorkOkCollector<T>(val viewModel: WorkAddViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {

        //更新数据仓库
        viewModel.repository.requestAddWork = RequestWorkAdd()
        viewModel.repository.realData.clear()
        viewModel.toastShow.postValue("创建成功")

        viewModel.finishPage.postValue(Result.success("创建成功"))

        //关闭加载弹窗
        viewModel.loading.postValue(false)
    }
}
