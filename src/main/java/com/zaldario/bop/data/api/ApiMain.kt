/*
 * A Retrofit service whose endpoints are all POST suspend functions that return a RootBean
 * wrapper, so they must be called from a coroutine. getConfig and record take a NetRequest body.
 * The form, menu, version, scan-login and sign calls take a RequestData body. getMemberSetting and
 * getAdInfo send no body.
 */
package com.zaldario.bop.data.api

import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.app.attendance.data.bean.RequestClockinGetConfig
import com.zaldario.bop.data.api.request.FormRecordDetailParams
import com.zaldario.bop.data.api.request.RequestMenuList
import com.zaldario.bop.data.api.request.RequestScanLogin
import com.zaldario.bop.data.api.request.RequestVersion
import com.zaldario.bop.data.bean.AdBean
import com.zaldario.bop.data.bean.AppVersionBean
import com.zaldario.bop.data.bean.MainMenuBean
import com.zaldario.bop.data.bean.MemberSettingBean
import com.zaldario.bop.data.bean.SignParams
import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.request.RequestData
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiMain {

    /**
     * These three attendance calls, like the paths below, resolve against the configured base URL.
     */
    @POST("att-service/MemberSetting/getMemberSetting")
    suspend fun getMemberSetting(): RootBean<MemberSettingBean>

    @POST("att-service/clockin/getConfig")
    suspend fun getConfig(@Body request: NetRequest<RequestClockinGetConfig>): RootBean<ConfigInfoBean>

    /**
     * 考勤打卡
     * @param request NetRequest<RequestClockBean>
     */
    @POST("att-service/clockin/record")
    suspend fun record(@Body request: NetRequest<RequestClockBean>): RootBean<Any>


    /**
     * Like record, the result is untyped, and any structure in the form detail is left to the
     * caller.
     */
    @POST("form/getFormRecordDetail")
    suspend fun getFormRecordDetail(@Body params: RequestData<FormRecordDetailParams>): RootBean<Any>


    @POST("bp2/bp/launch/getAppDefaultLaunchImg")
    suspend fun getAdInfo(): RootBean<AdBean>

    /**
     * The menu entries come back as a java.util.ArrayList inside the wrapper, in the order the
     * server sends them.
     */
    @POST("bp2/menu/config/getMenuList")
    suspend fun getMenuList(
        @Body request: RequestData<RequestMenuList>
    ): RootBean<java.util.ArrayList<MainMenuBean>>

    @POST("integration/app/version/control/getLastVersionDetail")
    suspend fun getAppVersion(@Body request: RequestData<RequestVersion>): RootBean<AppVersionBean>


    /**
     * 扫码登录
     * @param request RequestData<RequestScanLogin>
     */
    @POST("bp2/v2/bp/staff/authorize")
    suspend fun netScanLogin(@Body request: RequestData<RequestScanLogin>): RootBean<Any>

    /**
     * pc 端 签到
     * @param params RequestData<SignParams>
     * @return RootBean<Any>
     */
    @POST("visit/v2/meeting/client/signRecordByPc")
    suspend fun signRecordByPc(@Body params: RequestData<SignParams>): RootBean<Any>
}
