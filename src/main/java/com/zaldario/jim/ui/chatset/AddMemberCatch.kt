/*
 * Reports a failed add-member flow by posting the exception's message to the view model's
 * toastShow LiveData.
 */
package com.zaldario.jim.ui.chatset

import kotlinx.coroutines.flow.FlowCollector

//操作异常
class AddMemberCatch(private val viewModel: ChatSetViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<String>?>, throwable: Throwable) {
        viewModel.toastShow.postValue(throwable.message)
    }

}
