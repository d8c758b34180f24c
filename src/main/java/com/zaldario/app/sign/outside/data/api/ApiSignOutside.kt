package com.zaldario.app.sign.outside.data.api

import com.zaldario.app.sign.outside.data.api.request.RequestGetCheckNum
import com.zaldario.app.sign.outside.data.api.request.RequestGetStaffCustomers
import com.zaldario.app.sign.outside.data.api.request.RequestSignOutsideSave
import com.zaldario.app.sign.outside.data.api.request.RequestSignOutsideStatistics
import com.zaldario.app.sign.outside.data.pojo.SignOutsideCustomerPojo
import com.zaldario.app.sign.outside.data.pojo.SignOutsideMineInfoPojo
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignDetailPojo
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignDistributedPojo
import com.zaldario.app.sign.outside.data.pojo.SignOutsideStatisticsPojo
import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 外出打卡
 */
interface ApiSignOutside {

    /**
     * 外出打卡记录
     */
    @POST("hr/att/outcheck/getList")
    suspend fun getOutCheckList(@Body requestBody: NetRequest<RequestSignOutsideStatistics>): RootBean<SignOutsideStatisticsPojo>

    /**
     * 外出打卡记录详情
     */
    @POST("hr/att/outcheck/getDetail")
    suspend fun getOutCheckDetail(@Body requestBody: NetRequest<RequestSignOutsideStatistics>): RootBean<SignOutsideSignDetailPojo>

    /**
     * 外出打卡
     */
    @POST("hr/att/outcheck/save")
    suspend fun outCheckSave(@Body requestBody: NetRequest<RequestSignOutsideSave>): RootBean<Any>

    /**
     * 当天打卡次数
     */
    @POST("hr/att/outcheck/getCheckNum")
    suspend fun getCheckNum(@Body requestBody: NetRequest<RequestGetCheckNum>): RootBean<Int>

    /**
     * 获取个人外出出勤情况
     */
    @POST("hr/att/outcheck/getPersonalInfo")
    suspend fun getMyOutCheckInfo(@Body requestBody: NetRequest<RequestSignOutsideStatistics>): RootBean<SignOutsideMineInfoPojo>


    /**
     * 获取外出打卡分布图
     */
    @POST("hr/att/outcheck/getGeographic")
    suspend fun getGeographic(@Body requestBody: NetRequest<RequestSignOutsideStatistics>): RootBean<SignOutsideSignDistributedPojo>

    /**
     * 获取员工客户
     */
    @POST("crm/customer/getStaffCustomers")
    suspend fun getStaffCustomers(@Body requestBody: NetRequest<RequestGetStaffCustomers>): RootBean<MutableList<SignOutsideCustomerPojo>>

}
