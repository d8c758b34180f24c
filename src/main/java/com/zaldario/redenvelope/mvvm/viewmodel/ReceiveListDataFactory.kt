/*
 * Singleton factory that returns a new MutableLiveData for receive-list results on each call,
 * holding no initial value.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldario.redenvelope.data.entity.RedEnvelopeResult

internal object ReceiveListDataFactory :
    () -> MutableLiveData<RedEnvelopeResult?> {
    override fun invoke(): MutableLiveData<RedEnvelopeResult?> {
        return MutableLiveData()
    }

}
