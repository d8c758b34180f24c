/*
 * Maps an emitted int flag to the persistent-state LiveData.
 */
package com.zaldario.jim.ui.chatset

import kotlinx.coroutines.flow.FlowCollector

internal class InitPersistentCollector(private val model: ChatSetViewModel) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // Only 1 posts true; null, 0 and every other value post false.
        model.isPersistentLiveData.postValue(value == 1)
    }
}
