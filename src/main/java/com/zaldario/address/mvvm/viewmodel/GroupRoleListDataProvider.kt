package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldario.address.data.entity.GroupRoleResultBean

/**
 *   description: creates the live data of the group role list
 */
class GroupRoleListDataProvider: Function0<MutableLiveData<MutableList<GroupRoleResultBean>>>{
    /**
     * Each call returns a fresh, empty MutableLiveData with no initial value.
     */
    override fun invoke(): MutableLiveData<MutableList<GroupRoleResultBean>> {
        return MutableLiveData()
    }

}
