/*
 * Creates a new MutableLiveData with no value for a received list; its value type allows null
 * because collectors can post a missing list.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldario.redenvelope.data.entity.RedDetailReceiveBean

object GetDetailReceiveListSuccessFactory : () -> MutableLiveData<List<RedDetailReceiveBean>?> {
    override fun invoke(): MutableLiveData<List<RedDetailReceiveBean>?> {
        return MutableLiveData()
    }
}
