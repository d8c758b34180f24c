/*
 * Singleton factory that returns a new MutableLiveData for list results; the pair puts data first
 * and the first-page flag second.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldario.redenvelope.data.entity.RedEnvelopeListResult
import kotlin.Pair

internal object RedEnvelopeListSuccessFactory :
    () -> MutableLiveData<Pair<RedEnvelopeListResult?, Boolean>> {
    override fun invoke(): MutableLiveData<Pair<RedEnvelopeListResult?, Boolean>> {
        return MutableLiveData()
    }

}
