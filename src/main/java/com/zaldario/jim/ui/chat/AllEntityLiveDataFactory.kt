/*
 * Function0 factory that returns a new MutableLiveData for ImInfoItemPojo lists, with no value, on
 * every invocation.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

import com.zaldario.jim.data.pojo.ImInfoItemPojo

internal object AllEntityLiveDataFactory : Function0<MutableLiveData<List<ImInfoItemPojo>>> {
    override fun invoke(): MutableLiveData<List<ImInfoItemPojo>> {
        return MutableLiveData()
    }
}
