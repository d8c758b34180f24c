/*
 * Forwards each list that a flow emits into the view model's getBpListSuccess LiveData, paired
 * with true.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.resource.buskey.DataBusLoginUserInfo

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

internal class BpListCollector(private val model: OrganizationViewModel) :
    FlowCollector<ArrayList<DataBusLoginUserInfo>?> {
    override suspend fun emit(value: ArrayList<DataBusLoginUserInfo>?) {
        // postValue lets this run from a background coroutine, and a null list is forwarded as is.
        model.getBpListSuccess.postValue(Pair(first = true, second = value))
    }
}
