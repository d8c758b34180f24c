/*
 * A factory function object whose every invoke returns a new, empty MutableLiveData for a list of
 * group members.
 */
package com.zaldario.jim.ui.admin

import androidx.lifecycle.MutableLiveData
import com.zaldario.jim.data.bean.GroupMemberBean

internal object AdminListLiveDataInit : () -> MutableLiveData<ArrayList<GroupMemberBean>> {
    override fun invoke(): MutableLiveData<ArrayList<GroupMemberBean>> {
        return MutableLiveData()
    }
}
