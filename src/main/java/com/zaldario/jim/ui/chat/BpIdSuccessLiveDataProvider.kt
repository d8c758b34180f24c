/*
 * Supplies a fresh, empty MutableLiveData of String on each invocation.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

object BpIdSuccessLiveDataProvider : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
