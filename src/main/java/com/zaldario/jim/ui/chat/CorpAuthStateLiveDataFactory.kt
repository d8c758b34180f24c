/*
 * Function0 factory returning a fresh MutableLiveData of Boolean, holding no value, per call.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

internal object CorpAuthStateLiveDataFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
