/*
 * Declares the attendance HTTP endpoints as Retrofit suspend functions, all sent as POST to a URL
 * the caller supplies through @Url rather than one fixed in an annotation. Most calls wrap their
 * payload in NetRequest as the JSON body, while a few send only the URL. Every response is decoded
 * into RootBean, with a payload type per endpoint or Any where no typed payload is declared. The
 * functions must run inside a coroutine, and transport or HTTP failures surface as thrown
 * exceptions of the kinds that ExceptionEngine.handleException maps into ApiException.
 */
package com.zaldario.app.attendance.data.api

import com.zaldario.app.attendance.data.bean.AppConfigTabBean
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.MoodListBean
import com.zaldario.app.attendance.data.bean.QuestionFeedbackListBean
import com.zaldario.app.attendance.data.bean.RequestAddMood
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.app.attendance.data.bean.RequestClockinGetConfig
import com.zaldario.app.attendance.data.bean.RequestDateMood
import com.zaldario.app.attendance.data.bean.RequestDeleteRuleWifi
import com.zaldario.app.attendance.data.bean.RequestMoodList
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedback
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedbackDetail
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedbackList
import com.zaldario.app.attendance.data.bean.RequestRuleWifiList
import com.zaldario.app.attendance.data.bean.RequestSaveDevice
import com.zaldario.app.attendance.data.bean.RequestSaveRuleWifi
import com.zaldario.app.attendance.data.bean.RequestSaveSchedule
import com.zaldario.app.attendance.data.bean.RequestSureSign
import com.zaldario.app.attendance.data.bean.RequestVoucherDetail
import com.zaldario.app.attendance.data.bean.VoucherDetailBean
import com.zaldario.app.attendance.data.bean.test.ApplyBean
import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * des:考勤接口API
 */
interface ApiAttendance {

    //获取打卡配置
    @POST
    suspend fun getConfig(@Url url: String, @Body request: NetRequest<RequestClockinGetConfig>): RootBean<ConfigInfoBean>

    /**
     * Sends a RequestClockBean, and because the payload is declared Any, only the RootBean wrapper
     * is typed.
     */
    @POST
    suspend fun record(@Url url: String, @Body request: NetRequest<RequestClockBean>): RootBean<Any>

    /**
     * Sends device details in RequestSaveDevice, and as with record, only the wrapper carries
     * typed data.
     */
    @POST
    suspend fun saveDevice(@Url url: String, @Body request: NetRequest<RequestSaveDevice>): RootBean<Any>

    //获取提交打卡列表
    @POST
    suspend fun moodList(@Url url: String, @Body request: NetRequest<RequestMoodList>): RootBean<MoodListBean>

    //提交指定日期心情
    @POST
    suspend fun dateMood(@Url url: String, @Body request: NetRequest<RequestDateMood>): RootBean<Any>

    //添加心情打卡
    @POST
    suspend fun addMood(@Url url: String, @Body request: NetRequest<RequestAddMood>): RootBean<Any>

    /**
     * Posts RequestSaveSchedule and returns an untyped payload, unlike getConfig, which decodes
     * ConfigInfoBean.
     */
    @POST
    suspend fun saveSchedule(@Url url: String, @Body request: NetRequest<RequestSaveSchedule>): RootBean<Any>

    //获取我的考勤组
    @POST
    suspend fun getMyManagerGroup(@Url url: String): RootBean<Any>

    //个人wifi列表
    @POST
    suspend fun getRuleWifiList(@Url url: String, @Body request: NetRequest<RequestRuleWifiList>): RootBean<Any>

    //删除个人Wifi
    @POST
    suspend fun deleteRuleWifi(@Url url: String, @Body request: NetRequest<RequestDeleteRuleWifi>): RootBean<Any>

    //个人wifi保存
    @POST
    suspend fun saveRuleWifi(@Url url: String, @Body request: NetRequest<RequestSaveRuleWifi>): RootBean<Any>

    //考勤确认单：表格化详情
    @POST
    suspend fun voucherDetail(@Url url: String, @Body request: NetRequest<RequestVoucherDetail>): RootBean<VoucherDetailBean>

    //考勤确认单：收纳确认单
    @POST
    suspend fun sureAttendance(@Url url: String): RootBean<Any>

    //考勤确认单：签名确认单
    @POST
    suspend fun sureSign(@Url url: String, @Body request: NetRequest<RequestSureSign>): RootBean<Any>

    //反馈问题
    @POST
    suspend fun questionFeedback(@Url url: String, @Body request: NetRequest<RequestQuestionFeedback>): RootBean<QuestionFeedbackListBean>

    //反馈问题列表
    @POST
    suspend fun questionFeedbackList(@Url url: String, @Body request: NetRequest<RequestQuestionFeedbackList>): RootBean<List<QuestionFeedbackListBean>>

    //问题详情
    @POST
    suspend fun questionFeedbackDetail(@Url url: String, @Body request: NetRequest<RequestQuestionFeedbackDetail>): RootBean<QuestionFeedbackListBean>

    /**
     * Takes no body, so Retrofit sends the POST with an empty request body, and the payload
     * decodes as ApplyBean from the test bean package.
     */
    @POST
    suspend fun getAppConfigForApp(@Url url: String): RootBean<ApplyBean>

    /**
     * Uses the same bodiless POST shape as getAppConfigForApp but decodes the payload as
     * AppConfigTabBean, so each of the two must be given a URL whose response matches its type.
     */
    @POST
    suspend fun getAppConfigTab(@Url url: String): RootBean<AppConfigTabBean>
}
