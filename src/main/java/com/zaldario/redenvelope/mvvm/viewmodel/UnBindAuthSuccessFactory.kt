/*
 * Supplies a new, empty Boolean LiveData for the unbind result.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

internal object UnBindAuthSuccessFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
