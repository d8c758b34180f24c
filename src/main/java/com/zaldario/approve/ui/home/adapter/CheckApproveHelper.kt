/*
 * Checks whether a light app's approval is still enabled before one is started, and passes the
 * answer to a callback. The repository flow runs on the IO dispatcher, while toasts and callbacks
 * switch to Main. One shared job holds the current check, and each call first cancels any check
 * still running.
 */
package com.zaldario.approve.ui.home.adapter

import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

object CheckApproveHelper {

    //应用状态验证任务
    var getAppStateJob: Job? = null

    val approveRepository: ApproveRepository by lazy {
        ApproveRepository()
    }

    //获得当前应用审批状态-是否停用
    fun getAppState(lightAppId: String, callBack: OnResultCallBack<Boolean>) {
        getAppStateJob?.cancel()
        getAppStateJob = GlobalScope.launch {
            approveRepository.getAppState(lightAppId)
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        withContext(Dispatchers.Main) {
                            // Any failure in the flow shows the mapped error message and reports
                            // false, the same answer a disabled approval gives.
                            JvtdToast.show(ExceptionEngine.handleException(e).message)
                            callBack.onResult(false)
                        }
                    }.collect {
                        withContext(Dispatchers.Main) {
                            // False means approval is stopped, so the user is warned before the
                            // callback receives it.
                            if (!it) {
                                JvtdToast.show("审批已停用，无法发起")
                            }
                            callBack.onResult(it)
                        }
                    }
        }
    }
}
