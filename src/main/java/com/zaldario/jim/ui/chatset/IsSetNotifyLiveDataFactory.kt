/*
 * Creates a new Boolean LiveData, starting without a value, on each invocation.
 */
package com.zaldario.jim.ui.chatset

import androidx.lifecycle.MutableLiveData

private object IsSetNotifyLiveDataFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
