/*
 * Handles a failed staff list by params request by showing the error message directly through
 * JvtdToast rather than the view model's toast stream, then clearing loading.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.DeptStaffResultBean
import com.zaldario.common.net.RootBean
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.flow.FlowCollector

/**
 *   description: error handler of the staff list by params request
 */
class StaffListByParamsCatch(private val viewModel: OrganizationViewModel) {
    suspend operator fun  invoke(
        collector: FlowCollector<RootBean<DeptStaffResultBean>>,
        e: Throwable
    ) {
        JvtdToast.show(e.message)
        viewModel.loading.postValue(false)
    }
}
