/*
 * Turns a paged red envelope list response into LiveData updates. A success code posts the data
 * with a first-page flag and the next-page flag; any other code posts the server message as a
 * toast.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.RedEnvelopeListResult
import com.zaldario.redenvelope.ext.isSuccess
import kotlinx.coroutines.flow.FlowCollector

class MyRedpkMsgByUidCollector(
    private val viewModel: RedEnvelopeViewModel,
    private val pageNum: Int
) : FlowCollector<RootBean<RedEnvelopeListResult?>> {
    override suspend fun emit(value: RootBean<RedEnvelopeListResult?>) {
        if (value.code.isSuccess()) {
            // The flag is true only for page 1, e.g. pageNum 1 gives true and pageNum 2 gives
            // false; null data is still posted.
            viewModel.getRedEnvelopeListSuccess.postValue(Pair(value.data, pageNum == 1))
            viewModel.hasNextPage.postValue(value.data?.hasNextPage)
        } else viewModel.toastShow.postValue(value.msg)
    }
}
