/*
 * Handles a successful participant removal: posts the returned list to showParticipateFrag, sets
 * participate to true, then reruns the participant search with the remembered searchKey.
 */
package com.zaldario.work.ui.add

import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveParticipateCollector (
    private val viewModel: WorkAddViewModel
) : FlowCollector<java.util.ArrayList<SelectPopOkBean>> {

    override suspend fun emit(value: java.util.ArrayList<SelectPopOkBean>) {
        viewModel.showParticipateFrag.postValue(value)
        viewModel.participate = true
        //刷新数据
        viewModel.searchParticipate(viewModel.searchKey)
    }
}
