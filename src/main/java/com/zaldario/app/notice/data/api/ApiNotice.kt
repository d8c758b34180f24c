/*
 * Retrofit service for the notice backend. Each suspend call POSTs a NetRequest-wrapped body to a
 * path relative to the client's base URL and returns a RootBean around the result type. The calls
 * cover the notice list, one notice's detail, the read counts for the list, and a notice's read
 * records.
 */
package com.zaldario.app.notice.data.api

import com.zaldario.app.notice.data.api.request.RequestGetNoticeDetail
import com.zaldario.app.notice.data.api.request.RequestNotice
import com.zaldario.app.notice.data.api.request.RequestRead
import com.zaldario.app.notice.data.pojo.NoticeDetailPojo
import com.zaldario.app.notice.data.pojo.NoticePojo
import com.zaldario.app.notice.data.pojo.NoticeReadNumPojo
import com.zaldario.app.notice.data.pojo.NoticeReadPojo
import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiNotice {
    @POST("news/item/getFrontItemList")
    suspend fun getFrontItemList(@Body request: NetRequest<RequestNotice>): RootBean<NoticePojo>
    @POST("news/item/readItem")
    suspend fun getNoticeDetail(@Body request: NetRequest<RequestGetNoticeDetail>): RootBean<NoticeDetailPojo>
    /**
     * The body type is Any, so its payload is not checked at compile time.
     */
    @POST("news/item/getItemListReadNum")
    suspend fun getItemListReadNum(@Body request: NetRequest<Any>): RootBean<NoticeReadNumPojo>

    @POST("news/item/getItemReadRecord")
    suspend fun getItemReadRecord(@Body request: NetRequest<RequestRead>): RootBean<NoticeReadPojo>
}
