/*
 * Creates a new empty Boolean MutableLiveData on every invocation; nothing is cached.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

internal object OpenFileNoPermissionLiveDataFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
