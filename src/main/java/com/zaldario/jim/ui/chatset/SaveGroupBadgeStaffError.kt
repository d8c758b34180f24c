/*
 * A suspend function with the shape of a flow catch action: for any Throwable it posts false to
 * saveBadgeSuccess and emits nothing to the collector.
 */
package com.zaldario.jim.ui.chatset

import kotlinx.coroutines.flow.FlowCollector

// Reports a failed badge save
internal class SaveGroupBadgeStaffError constructor(val viewModel: ChatSetViewModel) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, param: Throwable) {
        viewModel.saveBadgeSuccess.postValue(false)
    }
}
