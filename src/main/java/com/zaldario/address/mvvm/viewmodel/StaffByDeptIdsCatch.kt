package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.StaffBean
import com.zaldario.common.net.RootBean
import kotlinx.coroutines.flow.FlowCollector

/**
 *   description: error handler of the staff by department ids request
 */
class StaffByDeptIdsCatch(private val viewModel: OrganizationViewModel) {
    /**
     * Only shows the message; loading is left unchanged on this path.
     */
    suspend operator fun  invoke(
        collector: FlowCollector<RootBean<MutableList<StaffBean>>>,
        e: Throwable
    ) {
        viewModel.toastShow.postValue(e.message)
    }
}
