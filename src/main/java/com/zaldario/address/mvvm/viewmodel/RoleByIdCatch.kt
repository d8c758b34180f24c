/*
 * Handles a failed role-by-id request by clearing the view model's loading flag and posting the
 * error message to its toast stream.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.RoleBean
import com.zaldario.common.net.RootBean
import kotlinx.coroutines.flow.FlowCollector

/**
 *   description: ViewModel根据roleId获取所有人
 */
class RoleByIdCatch(private val viewModel: OrganizationViewModel) {
    suspend operator fun  invoke(
        collector: FlowCollector<RootBean<RoleBean>>,
        e: Throwable
    ) {
        viewModel.loading.postValue(false)
        viewModel.toastShow.postValue(e.message)
    }
}
