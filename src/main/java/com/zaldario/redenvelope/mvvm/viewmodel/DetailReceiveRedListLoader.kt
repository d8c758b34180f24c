/*
 * Loads one page of a red envelope's receive records and passes each response to a collector built
 * around this view model. The envelope type picks which repository list is queried. Both branches
 * run the request on the IO dispatcher and send upstream exceptions to a matching error handler.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun RedEnvelopeViewModel.collectDetailReceiveRedList(
    redEnvelopeType: Int?,
    pageSize: Int,
    redpkId: String?,
    chatId: String?
) {
    // Type 3 is loaded from the special receive list
    if (redEnvelopeType == 3) {
        // flowOn shifts only the repository flow to Dispatchers.IO, so catch and collect still run
        // in the caller's coroutine context; catch intercepts only upstream failures, not
        // exceptions thrown by the collector.
        repository.getReceiveSpRedList(pageSize, redpkId, chatId)
            .flowOn(Dispatchers.IO)
            .catch { GetDetailReceiveRedListErrorHandler(this@collectDetailReceiveRedList)(this, it) }
            .collect(GetDetailReceiveRedListCollector(this@collectDetailReceiveRedList))
    } else {
        repository.getDetailReceiveRedList(pageSize, redpkId, chatId)
            .flowOn(Dispatchers.IO)
            .catch { GetRedDetailReceiveErrorHandler(this@collectDetailReceiveRedList)(this, it) }
            .collect(GetRedDetailReceiveCollector(this@collectDetailReceiveRedList))
    }
}
