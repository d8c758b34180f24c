/*
 * Creates a String MutableLiveData with no initial value, so reads give null.
 */
package com.zaldario.work.ui.add

import androidx.lifecycle.MutableLiveData

private object EmptyLiveDataInit : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
