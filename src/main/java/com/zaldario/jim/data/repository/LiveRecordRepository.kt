/*
 * Builds a live-record request for the logged-in user and emits the single ApiMain response as a
 * cold Flow, so the network call runs only when the flow is collected.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestLiveRecord
import com.zaldario.jim.data.bean.LiveRecordBean
import com.zaldario.jim.data.constant.ImConst
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LiveRecordRepository() {

    suspend fun getLiveRecord(type: Int, chatId: String): Flow<RootBean<List<LiveRecordBean>>> =
        flow {
            val main = Net.of(ApiMain::class.java)
            // With no logged-in user, uid becomes the text "null", because toString() on a null
            // userId returns that string.
            val record = RequestLiveRecord(
                uid = ImConst.loginUserInfo?.userId.toString(),
                type = type,
                chatId = chatId
            )
            val data = RequestData(data = record)
            // A failing call throws to the collector, and nothing is emitted.
            val bean = main.getLiveRecord(data)
            emit(bean)
        }
}
