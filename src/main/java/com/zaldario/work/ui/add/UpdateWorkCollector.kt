/*
 * Discards every emitted value, so collecting with it only runs the flow.
 */
package com.zaldario.work.ui.add

import kotlinx.coroutines.flow.FlowCollector

internal object UpdateWorkCollector : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
    }
}
