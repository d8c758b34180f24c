/*
 * Handles a successful participant search by posting the result list to showParticipateFrag and
 * then clearing loading. Unlike RemoveParticipateCollector, it does not rerun the search.
 */
package com.zaldario.work.ui.add

import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean

import kotlinx.coroutines.flow.FlowCollector

internal class SearchParticipateCollector (
    private val viewModel: WorkAddViewModel
) : FlowCollector<java.util.ArrayList<SelectPopOkBean>> {

    override suspend fun emit(value: java.util.ArrayList<SelectPopOkBean>) {
        viewModel.showParticipateFrag.postValue(value)
        viewModel.loading.postValue(false)
    }
}
