/*
 * Creates a new MutableLiveData with no value for the (success, GetAuthResultBean?) pair; the bean
 * is null whenever the flag is false.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldario.redenvelope.data.entity.GetAuthResultBean

object GetAuthParamsSuccessFactory : () -> MutableLiveData<Pair<Boolean, GetAuthResultBean?>> {
    override fun invoke(): MutableLiveData<Pair<Boolean, GetAuthResultBean?>> {
        return MutableLiveData()
    }
}
