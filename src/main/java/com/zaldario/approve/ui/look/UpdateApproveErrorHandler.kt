/*
 * Posts the ExceptionEngine message for a failed form update as a toast, then clears the loading
 * flag.
 */
package com.zaldario.approve.ui.look

import com.zaldario.approve.http.exception.ExceptionEngine

/**
 * 表单更新错误信息处理类
 */
class UpdateApproveErrorHandler(val viewModel: ApproveDetailViewModel) {

    fun handle(e: Throwable) {
        viewModel.toastShow.postValue(ExceptionEngine.handleException(e).message)
        viewModel.loading.postValue(false)
    }
}
