/*
 * Requests a cut token for the given bpId through the main API and emits the wrapped response to
 * the flow as one value.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.RequestCutToken
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.bean.CutTokenRes
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RootBean<CutTokenRes>>.emitCutToken(bpId: String) {
    // Exceptions from the request are not caught here and reach the flow instead.
    Net.of(ApiMain::class.java).getCutToken(
        RequestData(
            RequestCutToken(bpId)
        )
    ).let {
        emit(it)
    }
}
