/*
 * Handles the cut token response: a success code leads to a staff lookup, and anything else posts
 * the response message as a toast.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.bean.CutTokenRes
import com.zaldario.jim.ext.isSuccess
import kotlinx.coroutines.flow.FlowCollector

class CutTokenCollector(
    private val viewModel: CusMessageViewModel,
    private val bpId: String,
    private val userId: String
) : FlowCollector<RootBean<CutTokenRes>?> {

    override suspend fun emit(value: RootBean<CutTokenRes>?) {
        if (value?.code.isSuccess()) {
            viewModel.hasSameBp = 0
            // The lookup key joins both ids with an underscore, e.g. "b1" and "u9" give "b1_u9".
            val bpAndUser = bpId + "_" + userId

            viewModel.getStaffById(
                bpAndUser,
                value?.data?.loginToken
            )

        } else viewModel.toastShow.postValue(value?.msg)
    }
}
