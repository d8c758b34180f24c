/*
 * Supplies a fresh, empty MutableLiveData of Int on each invocation.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

object ForwardLiveDataProvider : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
