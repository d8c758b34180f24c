/*
 * Creates a new, empty Boolean LiveData each time it is invoked, with no initial value.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

internal object HasNextPageFactory :
    () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
