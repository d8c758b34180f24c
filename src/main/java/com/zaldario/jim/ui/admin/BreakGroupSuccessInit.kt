/*
 * A factory function object whose every invoke returns a new MutableLiveData<Boolean> with no
 * value set.
 */
package com.zaldario.jim.ui.admin

import androidx.lifecycle.MutableLiveData

internal object BreakGroupSuccessInit : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
