/*
 * Supplies a new, empty LiveData holding a nullable ReceiveCountBean, so observers can receive
 * null.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaldario.redenvelope.data.entity.ReceiveCountBean

internal object SendCountDataFactory :
    () -> MutableLiveData<ReceiveCountBean?> {
    override fun invoke() = MutableLiveData<ReceiveCountBean?>()
}
