/*
 * Supplies a new, empty LiveData for the open-envelope (success, code) result on each call.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.Pair

internal object OpenRedSuccessFactory :
    () -> MutableLiveData<Pair<Boolean, Int>> {
    override fun invoke() = MutableLiveData<Pair<Boolean, Int>>()
}
