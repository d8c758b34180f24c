/*
 * Posts the data of each emitted response wrapper straight to getMyDeptData.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.MyDeptBean
import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.FlowCollector

internal class MyDeptCollector(private val model: OrganizationViewModel) :
    FlowCollector<RootBean<List<MyDeptBean>>> {
    override suspend fun emit(value: RootBean<List<MyDeptBean>>) {
        // There is no null check here, unlike in DeptNavigationCollector, so a null data field is
        // posted as is.
        model.getMyDeptData.postValue(value.data)
    }
}
