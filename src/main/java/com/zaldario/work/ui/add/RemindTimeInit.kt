/*
 * Creates an empty String MutableLiveData for the reminder time, which reads null until set.
 */
package com.zaldario.work.ui.add

import androidx.lifecycle.MutableLiveData

/**
 * 默认新建任务 提醒时间
 */
private object RemindTimeInit : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
