package com.zaldario.app.attendanceV1.data.pojo

import java.io.Serializable

/**
 *  定义
 * 1) Serializable 序列化
 * 2) 使用 var, 支持 set,get
 * 3) 数值默认 0, 字符串默认 null
 */
data class HrAttRuleDoBean(

         var ruleId: Long = 0,
         var bpId: Long = 0,
         var createBy: String? = null,
         var createTime: String? = null,
         var updateBy: String? = null,
         var updateTime: String? = null,
         var ruleName: String? = null,
         var isEnabled: String? = null,
         var ruleType: String? = null,
         var weekWorkDays: String? = null,
         var enableHolidayAdjust: String? = null,
         var startDate: String? = null,
         var enableWifiRegister: String? = null,
         var enableAddressRegister: String? = null,
         var enableRegisterFix: String? = null,
         var enableSpeedPunch: String? = null,
         var enableOutRegister: String? = null,
         var enableRegisterFixNum: String? = null,
         var registerFixNum: Int = 0,
         var enableRegisterFixDays: String? = null,
         var registerFixDays:Int = 0,
         var reportToLeader: String? = null,
         var reportToUser: String? = null,
         var enableRemind: String? = null,
         var onRemindMinutes: Int = 0,
         var onRemindDesc: String? = null,
         var offRemindMinutes: Int = 0,
         var offRemindDesc: String?=null,
         var enableLate: String? = null,
         var lateMinutes: Int = 0,
         var lateNum: Int = 0,
         var enableLeave:String? = null,
         var leaveMinutes: Int = 0,
         var leaveNum: Int = 0,
         var enableSeriousLate: String? = null,
         var seriousLateMinutes: Int = 0,
         var enableSeriousLeave: String? = null,
         var seriousLeaveMinutes: Int = 0,
         var disableOff: String? = null,
         var enableAbsent: String? = null,
         var absentLateMinutes: Int = 0,
         var absentLeaveMinutes: Int = 0,
         var remark: String? = null,
         var enableArriveLate: String? = null,
         var arriveLateMin: Int = 0,
         var leaveLateMin: Int = 0,
         var targetUserNum: String? = null,
         var operater: String? = null,

         var ruleShiftList: String? = null,
         var hrAttRuleTargetDOList: String? = null,
         var ruleReportUserDoList: String? = null,

         var hrAttRuleShiftDoList: String? = null,
         var hrAttRuleWifiDOList: String? = null,

         var hrAttRuleAddressDOList: String? = null,
         var attMode: Int = 0

) : Serializable
