/*
 * Declares the attendance module's Retrofit endpoints: each is a suspend POST whose body is
 * serialized from a wrapper object and whose reply is parsed into a RootBean envelope, so callers
 * must invoke them from a coroutine.
 */
package com.zaldario.app.attendanceV1.data.api

import com.zaldario.app.attendanceV1.data.api.request.AttendanceV1ReqBean
import com.zaldario.app.attendanceV1.data.api.request.AttendanceV1RuleReqBean
import com.zaldario.app.attendanceV1.data.api.request.GetLeaderParams
import com.zaldario.app.attendanceV1.data.api.request.RequestData
import com.zaldario.app.attendanceV1.data.pojo.AttendSettingAllBean
import com.zaldario.app.attendanceV1.data.pojo.AttendanceV1RuleResBean
import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiAttendanceV1 {

    /**
     * The reply's list items are typed Any, so callers must interpret each element themselves.
     */
    @POST("bp2/bp/entity/auth/getDeptLeaderByStaffId")
    suspend fun getDeptLeaderByStaffId(@Body params: RequestData<GetLeaderParams>):RootBean<List<Any>>

    @POST("hr/att/record/updateRecord2")
    suspend fun requestAttend(@Body params: RequestData<AttendanceV1ReqBean>):RootBean<Any>

    /**
     * Unlike the other calls, this body is wrapped in NetRequest rather than RequestData.
     */
    @POST("hr/att/record/getRecordRuleByUser")
    suspend fun getRecordRuleByUser(@Body request: NetRequest<AttendanceV1RuleReqBean>):RootBean<AttendanceV1RuleResBean>

    @POST("hr/security/getSetting")
    suspend fun getSetting(@Body params: RequestData<Any>):RootBean<AttendSettingAllBean>

}
