/*
 * Creates a fresh MutableLiveData for a nullable list of message items on each call; it starts
 * with no value.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData

import com.zaldario.jim.data.pojo.ImInfoItemPojo

object NewsEntityFactory : () -> MutableLiveData<MutableList<ImInfoItemPojo>?> {
    override fun invoke(): MutableLiveData<MutableList<ImInfoItemPojo>?> = MutableLiveData()
}
