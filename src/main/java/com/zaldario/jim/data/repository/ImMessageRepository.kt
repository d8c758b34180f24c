/*
 * Wraps the chat API's read-state request for one message in a cold flow, so the request is sent
 * only when a caller collects it.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.net.Net
import com.zaldario.jim.data.api.ApiChat
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestMsgReadState
import com.zaldario.jim.data.bean.ImMsgReadStateBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 消息相关联的网络接口数据
 */
class ImMessageRepository {

    /**
     * 获取消息的已读未读状态
     */
    suspend fun netMessageReadInfo(
        chatId: String,
        msgId: String,
        reportType: String
    ): Flow<ImMsgReadStateBean> =
        flow {
            // Each collection sends a new request and emits the parsed result once; nothing here
            // catches errors, so they reach the collector.
            emit(
                Net.of(ApiChat::class.java)
                    .getMsgReadState(
                        RequestData(
                            RequestMsgReadState(
                                chatId = chatId,
                                msgId = msgId,
                                reportType = reportType
                            )
                        )
                    ).parse<ImMsgReadStateBean>()
            )
        }

}
