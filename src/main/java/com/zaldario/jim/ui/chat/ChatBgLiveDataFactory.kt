/*
 * Function0 factory yielding a new, empty MutableLiveData of String per call.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

internal object ChatBgLiveDataFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
