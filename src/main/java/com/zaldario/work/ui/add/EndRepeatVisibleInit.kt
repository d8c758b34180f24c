/*
 * Creates a Boolean MutableLiveData with no initial value, so reads give null.
 */
package com.zaldario.work.ui.add

import androidx.lifecycle.MutableLiveData

private object EndRepeatVisibleInit : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
