/*
 * Handles a failed group role list request: it clears the view model's loading flag, then posts
 * the throwable's message, which may be null, to the toast stream.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.GroupRoleResultBean
import com.zaldario.common.net.RootBean
import kotlinx.coroutines.flow.FlowCollector

/**
 *   description: error handler of the group role list request
 */
class GroupRoleListCatch(private val viewModel: OrganizationViewModel) {
    suspend operator fun  invoke(
        collector: FlowCollector<RootBean<MutableList<GroupRoleResultBean>>>,
        e: Throwable
    ) {
        viewModel.loading.postValue(false)
        viewModel.toastShow.postValue(e.message)
    }
}
