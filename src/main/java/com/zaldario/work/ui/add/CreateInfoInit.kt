/*
 * Creates an empty String MutableLiveData, which holds no value until one is set.
 */
package com.zaldario.work.ui.add

import androidx.lifecycle.MutableLiveData

/**
 * 创建任务 创建时间信息
 */
private object CreateInfoInit : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
