/*
 * Each invoke returns a new, empty MutableLiveData holding a list of group members.
 */
package com.zaldario.jim.ui.admin

import androidx.lifecycle.MutableLiveData

import com.zaldario.jim.data.bean.GroupMemberBean

internal object AdminViewModelUnTalkMemberListLiveData : () -> MutableLiveData<ArrayList<GroupMemberBean>> {
    override fun invoke() = MutableLiveData<ArrayList<GroupMemberBean>>()

}
