/*
 * Creates a new Boolean LiveData with no initial value on each call.
 */
package com.zaldario.jim.ui.chatset

import androidx.lifecycle.MutableLiveData

private object IsPersistentLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
