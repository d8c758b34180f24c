/*
 * Keeps each emitted role on the view model and publishes it to observers.
 */
package com.zaldario.jim.ui.chatset

import kotlinx.coroutines.flow.FlowCollector

private class InitRoleCollector(private val model: ChatSetViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // role changes at once, while the posted value reaches observers later.
        model.role = value
        model.roleManagerLiveData.postValue(value)
    }
}
