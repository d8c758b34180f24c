/*
 * Catch handler for member removal that refreshes membership instead of reporting the error.
 */
package com.zaldario.jim.ui.chatset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun ChatSetViewModel.removeMemberCatch(
    collector: FlowCollector<Any?>,
    e: Throwable
) {
    // The delayed refresh runs on the IO dispatcher.
    withContext(Dispatchers.IO) {
        removeMemberDelayed()
    }
}
