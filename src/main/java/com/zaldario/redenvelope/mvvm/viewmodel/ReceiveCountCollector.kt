/*
 * Forwards each receive-count response's data, possibly null, into the view model's LiveData.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.ReceiveCountBean
import kotlinx.coroutines.flow.FlowCollector

class ReceiveCountCollector(private val viewModel: RedEnvelopeViewModel) :
    FlowCollector<RootBean<ReceiveCountBean?>> {
    override suspend fun emit(value: RootBean<ReceiveCountBean?>) {
        // The response code is not checked; postValue delivers to observers on the main thread,
        // whichever thread emits.
        viewModel.getReceiveCountData.postValue(value.data)
    }
}
