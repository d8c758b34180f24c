/*
 * Creates an empty String MutableLiveData, which reads null until a value is set.
 */
package com.zaldario.work.ui.add

import androidx.lifecycle.MutableLiveData

private object ExpirationTimeInit : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
