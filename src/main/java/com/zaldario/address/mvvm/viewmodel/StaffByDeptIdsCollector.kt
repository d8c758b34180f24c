/*
 * Passes the staff list from a staff-by-department-ids response to the view model's
 * removalNetStaff, cast to a list of nullable staff entries.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.StaffBean
import com.zaldario.common.net.RootBean
import kotlinx.coroutines.flow.FlowCollector

/**
 *   description: collector of the staff by department ids request
 */
class StaffByDeptIdsCollector(private val viewModel:OrganizationViewModel):FlowCollector<RootBean<MutableList<StaffBean>>> {
    override suspend fun emit(value: RootBean<MutableList<StaffBean>>) {
        viewModel.removalNetStaff(value.data as MutableList<StaffBean?>)
    }
}
