/*
 * Creates a new, initially empty LiveData holding a member list on each call.
 */
package com.zaldario.jim.ui.chatset

import androidx.lifecycle.MutableLiveData
import com.zaldario.jim.data.bean.ChatMemberBean

private object MembersLiveDataFactory : () -> MutableLiveData<ArrayList<ChatMemberBean>> {
    override fun invoke() = MutableLiveData<ArrayList<ChatMemberBean>>()
}
