/*
 * Catch handler for a nullable Int flow; it ignores the error and emits nothing.
 */
package com.zaldario.jim.ui.chatset

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatSetViewModel.initFlowCatch(
    collector: FlowCollector<Int?>,
    e: Throwable
) {
}
