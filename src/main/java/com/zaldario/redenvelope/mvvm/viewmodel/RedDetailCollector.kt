/*
 * Maps a red envelope detail response onto a success flag paired with its data. A success code
 * posts true with the data; any other code posts false with null data and then shows the server
 * message as a toast.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.RedDetailBean
import com.zaldario.redenvelope.ext.isSuccess
import kotlinx.coroutines.flow.FlowCollector

class RedDetailCollector(private val viewModel: RedEnvelopeViewModel) :
    FlowCollector<RootBean<RedDetailBean?>> {
    override suspend fun emit(value: RootBean<RedDetailBean?>) {
        if (value.code.isSuccess()) viewModel.getRedDetailSuccess.postValue(
            Pair(
                true,
                value.data
            )
        )
        else {
            // The failure pair is posted before the toast, matching the thrown-exception path in
            // the detail error handler.
            viewModel.getRedDetailSuccess.postValue(Pair(false, null))
            viewModel.toastShow.postValue(value.msg)
        }
    }
}
