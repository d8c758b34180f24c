/*
 * Declares the Retrofit calls for pinned red envelopes in a chat: reading the custom settings,
 * closing a customization and setting a reminder. Each call posts a RequestData wrapper and
 * decodes a RootBean; the close and reminder calls decode their data as Any.
 */
package com.zaldario.jim.data.api

import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.request.RequestCloseRedPKCustomsSet
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestGetRedPKCustomSet
import com.zaldario.jim.data.api.request.RequestRemindRedEnvelope
import com.zaldario.jim.data.bean.ChatTopRedEnvelopeBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getRedPkCustomSet declares a concrete ArrayList of ChatTopRedEnvelopeBean rather than List, so
 * its signature gives callers a mutable list type.
 */
interface ApiRed {

    /**
     * 查询置顶红包接口
     */
    @POST("im/redpk/getRedPkCustomSet")
    suspend fun getRedPkCustomSet(@Body request: com.zaldario.jim.data.api.request.RequestData<RequestGetRedPKCustomSet>): RootBean<ArrayList<ChatTopRedEnvelopeBean>>

    /**
     * 关闭红包定制
     */
    @POST("im/redpk/closeRedPkCustomSet")
    suspend fun closeRedPkCustomSet(@Body request: com.zaldario.jim.data.api.request.RequestData<RequestCloseRedPKCustomsSet>): RootBean<Any>

    /**
     * 设置置顶红包提醒
     */
    @POST("im/redpk/setUpRemind")
    suspend fun remindTopRedEnvelope(@Body request: com.zaldario.jim.data.api.request.RequestData<RequestRemindRedEnvelope>): RootBean<Any>

}
