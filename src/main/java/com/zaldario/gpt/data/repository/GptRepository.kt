/*
 * Wraps two chat endpoints as cold flows. Each call gets the GptChatApi service from Net, builds
 * the URL from the platform base address held on DataBus, sends the payload with its nonce,
 * timestamp and sign, and emits the parsed response once.
 */
package com.zaldario.gpt.data.repository

import com.zaldario.common.net.Net
import com.zaldario.databus.DataBus
import com.zaldario.gpt.data.api.GptChatApi
import com.zaldario.gpt.data.bean.GptChatAiReqBean
import com.zaldario.gpt.data.bean.GptChatAiRequestDataBean
import com.zaldario.gpt.data.bean.GptChatAiResBean
import com.zaldario.gpt.data.bean.GptRecentChatReqBean
import com.zaldario.gpt.data.bean.GptRecentChatResBean
import com.zaldario.resource.buskey.DataBusAppInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GptRepository {

    fun chatAi(
        data : GptChatAiRequestDataBean<GptChatAiReqBean>,
        nonce: String,
        timestamp: String,
        sign: String
    ) : Flow<GptChatAiResBean> {

        // Nothing runs until the flow is collected, and every collection sends a fresh request;
        // errors from the call or the parse reach the collector.
        return flow {
            val api: GptChatApi = Net.of(GptChatApi::class.java)
            // If DataBus holds no DataBusAppInfo, the base is null and Kotlin string concatenation
            // yields a URL starting with "null".
            val rootBean = api.chatAi(
                (DataBus.with(DataBusAppInfo::class.simpleName.toString()).value as DataBusAppInfo?)?.basePlatFormEvn + "chatgpt/openai/chatAi",
                data, nonce, timestamp, sign)
            emit(rootBean.parse<GptChatAiResBean>())
        }
    }

    fun pageRecentChat(
        data : GptChatAiRequestDataBean<GptRecentChatReqBean>,
        nonce: String,
        timestamp: String,
        sign: String
    ) : Flow<GptRecentChatResBean> {

        return flow {
            val api: GptChatApi = Net.of(GptChatApi::class.java)
            val rootBean = api.pageRecentChat(
                (DataBus.with(DataBusAppInfo::class.simpleName.toString()).value as DataBusAppInfo?)?.basePlatFormEvn + "chatgpt/openai/pageRecentChat",
                data, nonce, timestamp, sign)
            emit(rootBean.parse<GptRecentChatResBean>())
        }
    }
}
