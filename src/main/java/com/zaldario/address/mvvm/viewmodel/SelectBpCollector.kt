/*
 * Receives business-partner selection results from a flow and posts each one to the view model's
 * selectBpData as a pair of the requested bpId and the result data.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.entity.SelectBpBean
import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.FlowCollector

internal class SelectBpCollector(
    private val viewModel: OrganizationViewModel,
    private val bpId: String,
) : FlowCollector<RootBean<SelectBpBean>> {
    override suspend fun emit(value: RootBean<SelectBpBean>) {
        // The data may be null; postValue lets this run off the main thread.
        viewModel.selectBpData.postValue(Pair(bpId, value.data))
    }
}
