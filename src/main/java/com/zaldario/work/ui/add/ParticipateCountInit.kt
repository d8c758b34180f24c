/*
 * Creates an empty String MutableLiveData for the participant count, which reads null until set.
 */
package com.zaldario.work.ui.add

import androidx.lifecycle.MutableLiveData

/**
 * 默认新建任务 参与人数
 */
private object ParticipateCountInit : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
