/*
 * Creates an empty MutableLiveData for a CreateInfo, which holds nothing until one is set.
 */
package com.zaldario.work.ui.add

import androidx.lifecycle.MutableLiveData

/**
 * 默认新建任务信息
 */
private object CreateNameInit : Function0<MutableLiveData<CreateInfo>> {
    override fun invoke(): MutableLiveData<CreateInfo> {
        return MutableLiveData()
    }
}
