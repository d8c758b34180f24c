/*
 * Takes the group role list response, clears the loading flag and publishes its data list to
 * getGroupRoleListData.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.GroupRoleResultBean
import com.zaldario.common.net.RootBean
import kotlinx.coroutines.flow.FlowCollector

/**
 *   description: collector of the group role list request
 */
class GroupRoleListCollector(private val viewModel: OrganizationViewModel) : FlowCollector<RootBean<MutableList<GroupRoleResultBean>>> {
    override suspend fun emit(value: RootBean<MutableList<GroupRoleResultBean>>) {
        viewModel.loading.postValue(false)
        // The data is posted as is, so a null list reaches observers as null.
        viewModel.getGroupRoleListData.postValue(value.data)
    }
}
