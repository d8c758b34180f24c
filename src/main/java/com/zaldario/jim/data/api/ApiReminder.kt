/*
 * Declares the Retrofit calls behind message reminders: resource permission checks, reminder
 * detail and read state, deleting a reminder or a reply, fetching the reminder list, looking up
 * users by ID, and consuming balance. Most calls post a RequestData wrapper and decode a RootBean.
 * getUsersByUserIds instead posts a bare RequestGetUserByUserIds to an address given at call time.
 * The interface keeps no state of its own.
 */
package com.zaldario.jim.data.api

import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.request.RequestCheckRel
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestDeleteReminderInfoById
import com.zaldario.jim.data.api.request.RequestDeleteReplyByMsgId
import com.zaldario.jim.data.api.request.RequestGetReminderInfoById
import com.zaldario.jim.data.api.request.RequestGetUserByUserIds
import com.zaldario.jim.data.api.request.RequestMsgReminderList
import com.zaldario.jim.data.api.request.RequestUseBalance
import com.zaldario.jim.data.bean.MsgReminderListBean
import com.zaldario.jim.data.bean.ReminderDetailBean
import com.zaldario.jim.data.bean.ReminderReadStateBean
import com.zaldario.jim.data.bean.UserPlatformInfoBean
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiReminder{
    /**
     * 校验资源校验权限
     */
    @POST("operate/operate/commResources/checkRel")
    suspend fun checkRel(@Body request: RequestData<RequestCheckRel>): RootBean<Any>

    /**
     * 查询消息提醒详情
     */
    @POST("im/im/reminder/getReminderInfoById")
    suspend fun getReminderInfoById(@Body request: RequestData<RequestGetReminderInfoById>): RootBean<ReminderDetailBean>

    /**
     * 查询通知详情的已读状态
     */
    @POST("im/im/getMsgReminderReadState")
    suspend fun getMsgReminderReadState(@Body request: RequestData<RequestGetReminderInfoById>): RootBean<ReminderReadStateBean>

    /**
     * 根据ID删除通知回复
     */
    @POST("im/im/reminder/deleteReplyByMsgId")
    suspend fun deleteReplyByMsgId(@Body request: RequestData<RequestDeleteReplyByMsgId>): RootBean<Any>

    /**
     * 根据ID删除通知
     */
    @POST("im/im/deleteReminderById")
    suspend fun deleteReminderById(@Body request: RequestData<RequestDeleteReminderInfoById>): RootBean<Any>

    /**
     * 根据userId集合获取用户信息
     */
    @POST
    suspend fun getUsersByUserIds(@Url url:String, @Body request: RequestGetUserByUserIds): RootBean<List<UserPlatformInfoBean>>

    /**
     * 获取通知列表
     */
    @POST("im/im/getMsgReminderList")
    suspend fun getMsgReminderList(@Body request: RequestData<RequestMsgReminderList>): RootBean<MsgReminderListBean>

    /**
     * 使用余额
     */
    @POST("operate/operate/comm/consume/useBalance")
    suspend fun useBalance(@Body request: RequestData<RequestUseBalance>):RootBean<Any>
}
