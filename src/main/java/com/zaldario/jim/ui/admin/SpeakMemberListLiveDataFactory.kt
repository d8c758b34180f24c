/*
 * Creates a new MutableLiveData with no value for a list of group member beans on each call.
 */
package com.zaldario.jim.ui.admin

import androidx.lifecycle.MutableLiveData
import com.zaldario.jim.data.bean.GroupMemberBean

object SpeakMemberListLiveDataFactory : Function0<MutableLiveData<ArrayList<GroupMemberBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<GroupMemberBean>> {
        return MutableLiveData()
    }

}
