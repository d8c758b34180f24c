/*
 * Function0 factory yielding a new MutableLiveData of ImChatEntity, with no initial value, per
 * call.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

import com.zaldario.jim.data.db.entity.ImChatEntity

internal object ChatInfoLiveDataFactory : Function0<MutableLiveData<ImChatEntity>> {
    override fun invoke(): MutableLiveData<ImChatEntity> {
        return MutableLiveData()
    }
}
