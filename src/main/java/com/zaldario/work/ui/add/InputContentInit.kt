/*
 * Creates an empty String MutableLiveData for the edited content, which reads null until set.
 */
package com.zaldario.work.ui.add

import androidx.lifecycle.MutableLiveData

/**
 * 编辑的内容
 */
private object InputContentInit : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
