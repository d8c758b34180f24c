/*
 * Publishes the data of each emitted response wrapper to getDeptNavigationData, and skips
 * responses whose data is null.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.ParentDeptResultBean
import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.FlowCollector

internal class DeptNavigationCollector(private val model: OrganizationViewModel) :
    FlowCollector<RootBean<ParentDeptResultBean>> {
    override suspend fun emit(value: RootBean<ParentDeptResultBean>) {
        val data = value.data
        // A response with null data posts nothing, so observers are not notified and keep the last
        // value they received.
        if (data != null) {
            model.getDeptNavigationData.postValue(data)
        }
    }
}
