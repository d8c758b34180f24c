/*
 * Asks the server which of the given user ids share a merchant with the logged-in user, and emits
 * the parsed list to a collector.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.net.Net
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.RequestSameMerchant
import com.zaldario.jim.data.bean.BpInfoBean
import com.zaldario.jim.data.constant.ImConst
import kotlinx.coroutines.flow.FlowCollector

class SameMerchantFlow(private val requestUserIds: List<String>) {
    suspend fun collectInto(collector: FlowCollector<List<BpInfoBean>>) {
        // The endpoint path and the current access token are joined into the URL here, while the
        // user ids travel in the request body.
        val bean = Net.of(ApiMain::class.java)
            .getSameMerchantForLoginUserByUserIds(
                "operate/merchantPlatform/getSameMerchantForLoginUserByUserIds" + "?accessToken=" + ImConst.loginUserInfo?.accessToken,
                RequestSameMerchant(requestUserIds)
            ).parse<List<BpInfoBean>>()
        collector.emit(bean)
    }

}
