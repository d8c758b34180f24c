package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 *   description: creates the live data of a successful login token request
 */
class LoginTokenSuccessProvider: Function0<MutableLiveData<Pair<String, String>>>{
    /**
     * Each call returns a fresh MutableLiveData with no value set.
     */
    override fun invoke(): MutableLiveData<Pair<String, String>> {
        return MutableLiveData()
    }

}
