/*
 * Holds one attendance configuration as a tree of mutable beans. The outer object carries flags,
 * nullable single sections and lists of records, and each nested class describes one section.
 * Nothing here computes a value: fields are only set and read, so each default below is what a
 * reader gets when a source leaves a field unset. Every class implements Serializable because Java
 * serialization of the outer object walks into each nested bean and list element, and it throws
 * NotSerializableException on any member type that does not implement it.
 */
package com.zaldario.app.attendance.data.bean

import java.io.Serializable

class ConfigInfoBean:Serializable{

    /*是否需要打卡*/
    var isNeedClock = false
    /*休息时间*/
    var restInfo:RestInfoBean? = null
    /*排班信息*/
    var shiftInfo:ShiftInfoBean? = null
    /*打卡规则*/
    var ruleInfo:RuleInfoBean? = null
    /*打卡信息*/
    var clockInfo = mutableListOf<ClockInfoBean>()
    /*心情*/
    var moodInfo:MoodInfoBean? = null
    /*上下午班*/
    var shifts = mutableListOf<ShiftsBean>()
    /*是否支持切换此班次*/
    var isEnableOptionalShift = false
    /*是否是工作日*/
    var isWorkDay = false
    /*请假记录*/
    var leaveInfo = mutableListOf<LeaveInfo>()
    var isHoliday = false //节假日
    var requestData = ""
    /**
     * Unlike the other numbers, this one is nullable yet starts at 0, so readers must handle both
     * null and zero.
     */
    var lastOffLastOnLong:Int? = 0

    /*休息时间*/
    class RestInfoBean:Serializable{
        var restStartTime = ""
        var restEndTime = ""
    }


    /*排班信息*/
    class ShiftInfoBean:Serializable{
        var shiftName = ""
        var enableSeriousLate=false
        var seriousLateOnMins = 0
        var noNeedClockOut = false
        var elasticRule: ElasticRuleBean? = null
        var clockOnTime = ""
        var attShiftRuleInfoList = mutableListOf<AttShiftRuleInfoBean>()
        var shiftType = ""
        var lastOffLastOn = false

        var lastOffLastOnRule=mutableListOf<LastOffLastOnRuleBean>()

        class ElasticRuleBean:Serializable{
            var clockOnCanLateMins = 0
            var clockOffCanEarlyMins = 0
        }

        class AttShiftRuleInfoBean:Serializable{
            var clockOnTime = ""
            var clockOnTimeType = ""
            var clockOffTime = ""
            var clockOffTimeType = ""
            var lateOnMins = 0
            var earlyOffMins = 0
            var earliestOnMins = 0
            var latestOffMins = 0
            var latestOnMins = 0
            var earliestOffMins = 0
            var workOrder = 0
        }

        class LastOffLastOnRuleBean:Serializable{
            var lastOffMins = 0
            var tomorrowLastOnMins =0
        }
    }

    /*规则*/
    class RuleInfoBean:Serializable{
        var ruleId = ""
        var ruleName = ""
        var attType = ""
        var startPunchTime = ""
        var endPunchTime =""
        var isNeedPhoto = false
        /*是否开启急速打卡*/
        var isSpeedClock = false
        /*是否隐藏打卡时间*/
        var isHideClockTime = false
        /*是否可以申请 补登/旷工 修改记录*/
        var isAllowedRemedy = false
        /*补卡有次数限制*/
        var isRemedyCountLimit = false
        /*补卡有周期限制*/
        var isRemedyCycleLimit = 0
        /*补卡超过次数需要特殊审批*/
        var isRemedyLimitTimes = false
        /*开启认真填写迟到/早退原因*/
        var isEnableLateRemark = false
        /*打卡方式*/
        var clockInTypes = ""
        /*是否开启心情备注*/
        var isEnableMoodSetting = false
        var isEnableLeaveRemark = false
        /*是否开启外勤*/
        var isEnableOutside = false
        /*外勤必填备注*/
        var outsideNeedRemark = false
        /*外勤必须拍照*/
        var outsideNeedPhoto = false
        /*外勤是否隐藏详细地址*/
        var outsideAllowedHideAddr = false
        /*外勤是否需要审批*/
        var outsideNeedApproval = false
        var remedyDayCount = 0

        var gpsInfos = mutableListOf<GpsInfosBean>()
        var wifiInfos = mutableListOf<WifiInfosBean>()
        /**
         * Both manager lists use MinorManagersBean as their element type, so main and minor
         * managers carry the same four fields.
         */
        var mainManagers = mutableListOf<MinorManagersBean>()
        var minorManagers = mutableListOf<MinorManagersBean>()

        class GpsInfosBean:Serializable{
            var name = ""
            var latitude = 0.0
            var longitude = 0.0
            /*围栏半径*/
            var addrScope = 0
        }

        class WifiInfosBean:Serializable{
            var name = ""
            var macAddress = ""
        }

        class MinorManagersBean:Serializable{
            var memberId = ""
            var memberName = ""
            var memberType = ""
            var headPortrait =""
        }
    }

    /*打卡记录*/
    class ClockInfoBean:Serializable{
        var recordId = ""
        var clockTime = ""
        var attDate = ""
        var clockType = 0
        var clockStatus = 0
        var attMode = 0
        var workOrder = 0
        var schClockTime = ""
        var regularClockTime =""
        var address = ""
        var isOutClock = false
        var isWorkDay = false
        var isSpeedClock = false
        var remark = ""
        /**
         * This is the only nullable string in the record, while every other text field defaults to
         * empty, so callers must check it for null rather than only for emptiness.
         */
        var photoUrls:String? = null
        var leaveName = ""
    }

    /*心情数据*/
    class MoodInfoBean:Serializable{
        var moodRecordId = ""
        var moodName = ""
        var moodImgUrl = ""
    }

    /*当前班次*/
    class ShiftsBean:Serializable{
        var shiftId = ""
        var shiftName = ""
        var isSelect = false
        var timeDesc = mutableListOf<String>()
    }

    /*请假信息*/
    class LeaveInfo:Serializable{
        var bizType=""
        var startTime =""
        var endTime = ""
    }
}
