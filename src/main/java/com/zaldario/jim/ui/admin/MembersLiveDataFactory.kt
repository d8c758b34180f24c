/*
 * Creates a new MutableLiveData with no value for a list of chat member beans on each call.
 */
package com.zaldario.jim.ui.admin

import androidx.lifecycle.MutableLiveData
import com.zaldario.jim.data.bean.ChatMemberBean

object MembersLiveDataFactory : Function0<MutableLiveData<ArrayList<ChatMemberBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<ChatMemberBean>> {
        return MutableLiveData()
    }

}
