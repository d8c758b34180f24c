/*
 * Creates a fresh Int MutableLiveData, with no initial value, on every call.
 */
package com.zaldario.jim.ui.admin

import androidx.lifecycle.MutableLiveData

object MyRoleLiveDataFactory : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }

}
