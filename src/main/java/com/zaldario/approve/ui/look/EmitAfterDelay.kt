/*
 * Waits sixty seconds, then emits one empty string to the collector.
 */
package com.zaldario.approve.ui.look

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.emitAfterDelay() {
    delay(60000)
    emit("")
}
