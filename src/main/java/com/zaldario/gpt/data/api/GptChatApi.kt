/*
 * Retrofit service for chat calls: each suspend method posts a request bean wrapped in
 * GptChatAiRequestDataBean to a URL given per call, with optional nonce, timestamp and sign
 * headers, and returns a RootBean whose payload may be null.
 */
package com.zaldario.gpt.data.api

import com.zaldario.common.net.RootBean
import com.zaldario.gpt.data.bean.GptChatAiReqBean
import com.zaldario.gpt.data.bean.GptChatAiRequestDataBean
import com.zaldario.gpt.data.bean.GptChatAiResBean
import com.zaldario.gpt.data.bean.GptRecentChatReqBean
import com.zaldario.gpt.data.bean.GptRecentChatResBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Null header arguments are left out of the request, so callers may skip signing headers.
 */
interface GptChatApi {

    /**
     * 发起聊天
     */
    @POST
    suspend fun chatAi(@Url url: String, @Body params: GptChatAiRequestDataBean<GptChatAiReqBean>, @Header("nonce") nonce: String? = null, @Header("timestamp") timestamp: String? = null, @Header("sign") sign: String? = null): RootBean<GptChatAiResBean?>

    /**
     * 应用拥有的历史聊天记录
     */
    @POST
    suspend fun pageRecentChat(@Url url: String, @Body params: GptChatAiRequestDataBean<GptRecentChatReqBean>, @Header("nonce") nonce: String? = null, @Header("timestamp") timestamp: String? = null, @Header("sign") sign: String? = null): RootBean<GptRecentChatResBean?>
}
