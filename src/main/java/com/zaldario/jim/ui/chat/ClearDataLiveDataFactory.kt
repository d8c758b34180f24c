/*
 * Function0 factory creating a new, unset MutableLiveData of Boolean each call.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

internal object ClearDataLiveDataFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
