/*
 * Creates a new MutableLiveData with no value for the bind-info pair, whose flag is true exactly
 * when the AuthBindInfoBean is non-null.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldario.redenvelope.data.entity.AuthBindInfoBean

object GetBindInfoSuccessFactory : () -> MutableLiveData<Pair<Boolean, AuthBindInfoBean?>> {
    override fun invoke(): MutableLiveData<Pair<Boolean, AuthBindInfoBean?>> {
        return MutableLiveData()
    }
}
