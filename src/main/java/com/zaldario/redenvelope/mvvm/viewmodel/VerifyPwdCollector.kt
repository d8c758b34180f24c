/*
 * Maps each password-check response to a (passed, message) pair on verifyPwdSuccess. A success
 * code posts an empty message; any other code posts the server's msg as text. The response's
 * boolean data is never read, so only the code decides.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.ext.isSuccess

import kotlinx.coroutines.flow.FlowCollector

class VerifyPwdCollector(
    private val viewModel: RedEnvelopeViewModel
) : FlowCollector<RootBean<Boolean?>> {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override suspend fun emit(value: RootBean<Boolean?>) {
        if (value.code.isSuccess()) {
            viewModel.verifyPwdSuccess.postValue(Pair(true, ""))
        } else {
            viewModel.verifyPwdSuccess.postValue(Pair(false, value.msg.toString()))
        }
    }
}
