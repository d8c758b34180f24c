/*
 * Turns each open-red-envelope response into a (success, code) pair posted to the view model's
 * openRedSuccess. For an unrecognised code, it also posts the server message to toastShow.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.FlowCollector

class OpenRedCollector(
    private val viewModel: RedEnvelopeViewModel
) :
    FlowCollector<RootBean<Any?>> {

    // Known failure codes are passed on without a toast; anything else shows the message.
    override suspend fun emit(value: RootBean<Any?>) {
        // The code is matched as a string. Success posts 0, and each of the three listed failure
        // codes is posted as its number, so observers can tell them apart.
        when (value.code) {
            "0000" -> {
                viewModel.openRedSuccess.postValue(
                    Pair(
                        true,
                        0
                    )
                )
            }
            "10001" -> {
                viewModel.openRedSuccess.postValue(
                    Pair(
                        false,
                        10001
                    )
                )
            }
            "10002" -> {
                viewModel.openRedSuccess.postValue(
                    Pair(
                        false,
                        10002
                    )
                )
            }
            "10003" -> {
                viewModel.openRedSuccess.postValue(
                    Pair(
                        false,
                        10003
                    )
                )
            }
            else -> {
                // -1 marks any code outside the listed set. For example, a response with code
                // "9999" posts its msg to toastShow and then (false, -1).
                viewModel.toastShow.postValue(value.msg)
                viewModel.openRedSuccess.postValue(
                    Pair(
                        false,
                        -1
                    )
                )
            }
        }
    }
}
