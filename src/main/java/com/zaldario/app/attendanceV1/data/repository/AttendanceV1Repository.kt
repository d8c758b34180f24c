/*
 * Wraps attendance network calls as cold Flows: each method builds a request body, calls
 * ApiAttendanceV1 through Net.of, takes the parsed result and emits it once. Nothing is sent until
 * the Flow is collected, and each collection sends the request again. Exceptions from the call or
 * a failed cast are thrown inside the flow and reach the collector.
 */
package com.zaldario.app.attendanceV1.data.repository

import com.zaldario.app.attendanceV1.data.api.ApiAttendanceV1
import com.zaldario.app.attendanceV1.data.api.request.AttendanceV1ReqBean
import com.zaldario.app.attendanceV1.data.api.request.AttendanceV1RuleReqBean
import com.zaldario.app.attendanceV1.data.api.request.GetLeaderParams
import com.zaldario.app.attendanceV1.data.api.request.RequestData
import com.zaldario.app.attendanceV1.data.pojo.AttendSettingAllBean
import com.zaldario.app.attendanceV1.data.pojo.AttendanceV1RuleResBean
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AttendanceV1Repository {

    /**
     * 获取考勤规则
     */
    fun getAttendanceV1Rules(ruleReqBean: AttendanceV1RuleReqBean): Flow<AttendanceV1RuleResBean> = flow {
        // Only this method wraps its body in NetRequest; the others use RequestData.
        val rootBean = Net.of(ApiAttendanceV1::class.java).getRecordRuleByUser(NetRequest(ruleReqBean))
        val resBean = rootBean.parse() as AttendanceV1RuleResBean
        emit(resBean)
    }

    /**
     * 请求上级部门信息
     */
    fun getDeptLeaderByStaffId(staffId: String): Flow<List<Any>> = flow {
        val params = GetLeaderParams(staffId)
        val requestData = RequestData(params)
        val rootBean = Net.of(ApiAttendanceV1::class.java).getDeptLeaderByStaffId(requestData)
        // Only the List type is checked at runtime; element types stay unchecked.
        val resList = rootBean.parse() as List<Any>
        emit(resList)
    }

    /**
     * 获取考勤设置
     */
    fun getSetting(): Flow<AttendSettingAllBean> = flow {
        // Settings need no parameters, so an empty Any() is sent as the payload.
        val requestData = RequestData(Any())
        val rootBean = Net.of(ApiAttendanceV1::class.java).getSetting(requestData)
        val resBean = rootBean.parse() as AttendSettingAllBean
        emit(resBean)
    }

    /**
     * 请求考勤打卡
     */
    fun requestAttend(attendanceV1ReqBean: AttendanceV1ReqBean): Flow<Any> = flow {
        val requestData = RequestData(attendanceV1ReqBean)
        val rootBean = Net.of(ApiAttendanceV1::class.java).requestAttend(requestData)
        // The parsed result is emitted as-is, without a cast.
        emit(rootBean.parse())
    }
}
