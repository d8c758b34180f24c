/*
 * Calls ApiMain.getAuthorizeCodeOfUrl for the logged-in user's bpId and emits what parse() returns
 * from the response into the receiving collector.
 */
package com.zaldario.jim.ui.chat.model

import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.RequestAuthorizeCodeOfUrl
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.constant.ImConst
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String?>.emitAuthorizeCodeOfUrl() {
    val apiMain = Net.of(ApiMain::class.java)
    apiMain.getAuthorizeCodeOfUrl(
        RequestData(
            RequestAuthorizeCodeOfUrl(
                ImConst.loginUserInfo?.bpId.toString()
            )
        )
    ).apply {
        // Runs inside apply, so parse() is called on the response object.
        emit(parse())
    }
}
