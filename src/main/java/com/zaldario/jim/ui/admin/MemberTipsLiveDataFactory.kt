/*
 * Creates a fresh String MutableLiveData, with no initial value, on every call.
 */
package com.zaldario.jim.ui.admin

import androidx.lifecycle.MutableLiveData

object MemberTipsLiveDataFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }

}
