/*
 * A factory object that returns a new, empty MutableLiveData on every invoke, so callers never
 * share one instance.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

import com.zaldario.jim.data.pojo.ImInfoItemPojo

internal object ReplyMessageLiveData : Function0<MutableLiveData<ImInfoItemPojo>> {

    override fun invoke(): MutableLiveData<ImInfoItemPojo> {
        return MutableLiveData<ImInfoItemPojo>()
    }

}
