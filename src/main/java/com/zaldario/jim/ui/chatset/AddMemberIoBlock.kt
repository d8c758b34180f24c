/*
 * Waits 500 ms on the IO dispatcher, then reloads members through the view model, calling
 * initMember before getMemberList; the collector and throwable arguments are not used.
 */
package com.zaldario.jim.ui.chatset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

//新增成员
class AddMemberIoBlock(private val viewModel: ChatSetViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<String>?>, throwable: Throwable) {
        withContext(Dispatchers.IO) {
            delay(500)
            viewModel.initMember()
            viewModel.getMemberList()
        }
    }

}
