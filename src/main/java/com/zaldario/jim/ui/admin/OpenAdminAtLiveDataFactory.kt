/*
 * Creates a fresh Boolean MutableLiveData, with no initial value, on every call.
 */
package com.zaldario.jim.ui.admin

import androidx.lifecycle.MutableLiveData

object OpenAdminAtLiveDataFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

}
