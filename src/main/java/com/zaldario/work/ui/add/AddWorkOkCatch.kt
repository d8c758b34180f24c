/*
 * Handles a failed add-task flow: it logs the throwable, reports it as a failure on finishPage and
 * hides the loading dialog.
 */
package com.zaldario.work.ui.add

import com.zaldario.common.log.ZLog

import kotlinx.coroutines.flow.FlowCollector

//添加步骤 失败
internal class AddWorkOkCatch(private val viewModel: WorkAddViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        //任务添加失败提示
        ZLog.e("添加任务异常", e)

        viewModel.finishPage.postValue(Result.failure(e))
        //关闭加载弹窗
        viewModel.loading.postValue(false)
    }
}
