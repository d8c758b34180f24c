/*
 * A flow collector that ignores every emitted value and posts true to the view model's
 * saveBadgeSuccess, so any emission counts as success.
 */
package com.zaldario.jim.ui.chatset

import kotlinx.coroutines.flow.FlowCollector

// Reports a successful badge save
internal class SaveGroupBadgeStaffCollector<T> constructor(val viewModel: ChatSetViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val success = true
        viewModel.saveBadgeSuccess.postValue(success)
    }
}
