/*
 * Declares suspend Retrofit calls for group announcements: create or update, list by chat, like,
 * comment, pin, fetch one and delete. Every call is a POST under im/im/group with a
 * RequestData-wrapped body, and each reply is parsed into a RootBean.
 */
package com.zaldario.jim.data.api

import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestDeleteAnnouncementById
import com.zaldario.jim.data.api.request.RequestGetAnnouncementInfoById
import com.zaldario.jim.data.api.request.RequestGroupAnnouncementAdd
import com.zaldario.jim.data.api.request.RequestGroupAnnouncementList
import com.zaldario.jim.data.api.request.RequestLikeGroupAnnouncement
import com.zaldario.jim.data.api.request.RequestReplyAnnouncement
import com.zaldario.jim.data.api.request.RequestTopGroupAnnouncement
import com.zaldario.jim.data.bean.GroupAnnouncementDetailBean
import com.zaldario.jim.data.bean.GroupAnnouncementListBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only the list and single-item lookups carry typed payloads. The five write calls declare
 * RootBean<Any>, so no particular shape is parsed from their replies and callers can rely only on
 * the envelope. Unlike the list endpoints in ApiChat, the list call returns one
 * GroupAnnouncementListBean rather than a bare list.
 */
interface ApiGroupAnnouncement {

    /**
     * 保存群公告
     */
    @POST("im/im/group/saveOrUpdateAnnouncemen")
    suspend fun saveOrUpdateAnnouncement(@Body data: RequestData<RequestGroupAnnouncementAdd>): RootBean<Any>

    /**
     * 获取群公告列表
     */
    @POST("im/im/group/getAnnouncemensByChatId")
    suspend fun getAnnouncementsByChatId(@Body data: RequestData<RequestGroupAnnouncementList>): RootBean<GroupAnnouncementListBean>

    /**
     *  点赞
     */
    @POST("im/im/group/likeGroupAnnouncemen")
    suspend fun likeGroupAnnouncement(@Body data: RequestData<RequestLikeGroupAnnouncement>): RootBean<Any>

    /**
     *  回复
     */
    @POST("im/im/group/commentAnnouncemen")
    suspend fun replyAnnouncementComment(@Body data: RequestData<RequestReplyAnnouncement>): RootBean<Any>

    /**
     *  取消置顶
     */
    @POST("im/im/group/topAnnouncemen")
    suspend fun topAnnouncement(@Body data: RequestData<RequestTopGroupAnnouncement>): RootBean<Any>


    /**
     *  查看单个群公告信息
     */
    @POST("im/im/group/getAnnouncemenInfoById")
    suspend fun getAnnouncementInfoById(@Body data: RequestData<RequestGetAnnouncementInfoById>): RootBean<GroupAnnouncementDetailBean>


    /**
     *  删除群公告
     */
    @POST("im/im/group/deleteAnnouncemenById")
    suspend fun deleteAnnouncementById(@Body data: RequestData<RequestDeleteAnnouncementById>): RootBean<Any>
}
