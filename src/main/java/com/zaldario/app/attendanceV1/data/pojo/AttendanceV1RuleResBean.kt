package com.zaldario.app.attendanceV1.data.pojo

import java.io.Serializable

/**
 * ...Description:  考勤规则接口返回实体
 */
data class AttendanceV1RuleResBean(
    /**
     * 规则范围内的地址列表
     */
    val hrAttRuleAddressDO: List<HrAttRuleAddressDoBean>,
    /**
     * 考勤规则
     */
    val hrAttRuleDO: HrAttRuleDoBean,
    /**
     * 规则范围内的wifi列表
     */
    val hrAttRuleWifiDO: List<HrAttRuleWifiDoBean>,
    /**
     * 考勤记录
     */
    val hrAttRecordDO: HrAttRecordDoBean,
    /**
     * 排班信息
     */
    val hrAttShiftDO: HrAttShiftDoBean,
    /**
     * 上班休息时长
     */
    val mornLeave: String,
    /**
     * 下班休息时长
     */
    val afterLeave: String,
    /**
     * 上班时长
     */
    val morn: String,
    /**
     * 下班时长
     */
    val after: String,
    /**
     * 早卡
     */
    val missCardOn: String,
    /**
     * 晚卡
     */
    val missCardOff: String,
    /**
     * 系统时间
     */
    val systemTime: String,
    /**
     * 判断出勤天
     */
    val isWorkDay:Int,
    /**
     * 考勤规则设置信息
     */
    val ruleSettingEntity: AttendRuleSettingBean
) : Serializable
