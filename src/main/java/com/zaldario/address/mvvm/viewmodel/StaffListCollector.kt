/*
 * Receives one page of departments and staff, trims and flags it by the shared SelectDataManager
 * settings, then hands it to the view model. Entries whose ids appear in noEditIds are flagged as
 * not editable and counted. With nothing selected yet the page is posted directly; otherwise the
 * view model's checkSelect gets it with that count.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.DeptStaffResultBean
import com.zaldario.address.data.entity.PageListBean
import com.zaldario.address.data.entity.StaffBean
import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.FlowCollector

internal class StaffListCollector(private val viewModel: OrganizationViewModel) :
    FlowCollector<RootBean<DeptStaffResultBean>> {
    override suspend fun emit(value: RootBean<DeptStaffResultBean>) {
        // With type 1 the staff list is emptied before flagging, so only departments remain and no
        // staff are counted.
        if (SelectDataManager.getInstance().type == 1) {
            (value.data?.pageList?.list as? MutableList<StaffBean>)?.clear()
        }
        // Staff and departments share one count: noEditIds {7, 9}, staff user 7 and department 9
        // give 2.
        var nuCount = 0
        if (SelectDataManager.getInstance().noEditIds.isNotEmpty()) {
            //添加不可编辑的成员
            value.data?.pageList?.list?.forEach { staffBean ->
                if (SelectDataManager.getInstance().noEditIds.contains(staffBean.user?.userId)) {
                    staffBean.noEdit = true
                    nuCount++
                }
            }
            value.data?.deptList?.forEach { deptBean ->
                if (SelectDataManager.getInstance().noEditIds.contains(deptBean.deptId)) {
                    deptBean.noEdit = true
                    nuCount++
                }
            }
        }
        if (SelectDataManager.getInstance().resultSelectData.isEmpty()) {
            // A null payload is replaced by an empty result, so observers always receive data.
            viewModel.getDeptAndStaffData.postValue(Pair(false,
                value.data ?: DeptStaffResultBean(arrayListOf(), PageListBean())))
        } else {
            //选中的成员
            viewModel.checkSelect(value.data, nuCount)
        }
    }

}
