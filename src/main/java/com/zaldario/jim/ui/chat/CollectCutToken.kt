/*
 * Fetches the cut token for a bpId on the IO dispatcher; errors become a toast, and responses go
 * to CutTokenCollector.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.repository.ImRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun CusMessageViewModel.collectCutToken(bpId: String, userId: String) {
    ImRepository.getCutToken(bpId)
        .flowOn(Dispatchers.IO)
        .catch { error ->
            reportCutTokenError(error)
        }.collect(CutTokenCollector(this, bpId, userId))
}
