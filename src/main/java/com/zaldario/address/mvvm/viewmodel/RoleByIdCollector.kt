/*
 * Marks the staff of a role-by-id response against SelectDataManager's shared state, then clears
 * loading and publishes the role to getRoleByIdData.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.RoleBean
import com.zaldario.common.net.RootBean
import kotlinx.coroutines.flow.FlowCollector

/**
 *   description: ViewModel根据roleId获取所有人
 */
class RoleByIdCollector(private val viewModel: OrganizationViewModel) : FlowCollector<RootBean<RoleBean>> {
    /**
     * The locked pass runs only when noEditIds is non-empty; the selected pass always runs.
     */
    override suspend fun emit(value: RootBean<RoleBean>) {
        if (SelectDataManager.getInstance().noEditIds.isNotEmpty()) {
            value.data?.staffList?.forEach { staff ->
                if (SelectDataManager.getInstance().noEditIds.contains(staff.userId)) {
                    // Flags are only ever set to true here, never reset, so a staff already marked
                    // stays marked.
                    staff.noEdit = true
                }
            }
        }
        // Example: with noEditIds {a} and selected ids {b}, staff a, b and c end as a locked, b
        // selected and c unchanged.
        value.data?.staffList?.forEach { staff ->
            SelectDataManager.getInstance().resultSelectData.forEach { result ->
                if (staff.userId == result.id) {
                    staff.selected = true
                }
            }
        }
        viewModel.loading.postValue(false)
        viewModel.getRoleByIdData.postValue(value.data)
    }
}
