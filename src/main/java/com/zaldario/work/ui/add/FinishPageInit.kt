/*
 * Creates an empty MutableLiveData holding a Result of String, so one channel carries both success
 * and failure.
 */
package com.zaldario.work.ui.add

import androidx.lifecycle.MutableLiveData

/**
 * 完成页面结果（成功或失败）
 */
private object FinishPageInit : Function0<MutableLiveData<Result<String>>> {
    override fun invoke(): MutableLiveData<Result<String>> {
        return MutableLiveData()
    }
}
