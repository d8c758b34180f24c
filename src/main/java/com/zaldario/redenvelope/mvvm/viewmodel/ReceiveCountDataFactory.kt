/*
 * Singleton factory that returns a new MutableLiveData for receive-count results on each call,
 * holding no initial value.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldario.redenvelope.data.entity.ReceiveCountBean

internal object ReceiveCountDataFactory :
    () -> MutableLiveData<ReceiveCountBean?> {
    override fun invoke(): MutableLiveData<ReceiveCountBean?> {
        return MutableLiveData()
    }

}
