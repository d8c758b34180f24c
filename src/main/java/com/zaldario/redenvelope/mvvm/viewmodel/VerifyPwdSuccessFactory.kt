/*
 * Supplies a new, empty LiveData for the password-check (passed, message) result on each call.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.Pair

internal object VerifyPwdSuccessFactory : () -> MutableLiveData<Pair<Boolean, String>> {
    override fun invoke() = MutableLiveData<Pair<Boolean, String>>()
}
