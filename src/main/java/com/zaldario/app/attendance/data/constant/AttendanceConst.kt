/*
 * Holds the attendance module's shared values: clock status and mode codes, relative service paths
 * beside a test base address, intent and preference keys, and route paths, plus a few mutable
 * location and clock fields that every reader of the object sees.
 */
package com.zaldario.app.attendance.data.constant

/**
 * Several codes share values across groups, for example ASK_LEAVE and PHOTO_CLOCK are both 6 and
 * UNABLE_CLOCK_IN and LACK_CARD are both 4, so an Int alone cannot tell which group it came from;
 * compare it only against one group.
 */
object AttendanceConst {
    /**
     * Value 0 matches NORMAL_CLOCK_IN, so the two are told apart only by where the value is used.
     */
    const val UPDATE_CLOCK_IN: Int = 0

    /**
     * Mutable and object-wide: any write here is seen by every later reader; the start value is in
     * decimal degrees.
     */
    var longitude = 104.06137425216362

    /**
     * Same shared, mutable rule as longitude; latitude in decimal degrees stays within -90 to 90.
     */
    var latitude = 30.567962022001517

    /**
     * Starts true, so field clock-in is assumed until something sets it false.
     */
    var isFieldClockIn=true

    /**
     * Uses dots between date parts and seconds, shaped "yyyy.MM.dd HH:mm:ss", so parse it with
     * that exact pattern.
     */
    var clockDate="2022.10.14 18:28:00"

    //正常打卡
    const val NORMAL_CLOCK_IN: Int = 0

    //迟到打卡
    const val LATE_CLOCK_IN: Int = 1

    //严重迟到打卡
    const val SERIOUS_LATE_CLOCK_IN: Int = 3

    //不能打卡时间
    const val UNABLE_CLOCK_IN: Int = 4

    //不到打卡时间
    const val NOT_TO_CLOCK_IN_TIME: Int = 5

    //请假
    const val ASK_LEAVE: Int = 6

    //早退
    const val LEAVE_EARLY_CLOCK: Int = 7

    //正常外勤打卡
    const val NORMAL_CLOCK_OFF_IN: Int = 8

    //拍照打卡
    const val PHOTO_CLOCK: Int = 6

    //快速考勤
    const val SPEED_CLOCK: Int = 2

    //漏卡
    const val LACK_CARD: Int = 4

    //严重迟到
    const val SERIOUS_LATE: Int = 3

    //迟到
    const val LATE: Int = 1


    /**
     * Absolute address ending in a slash; the paths below have no host and no leading slash, and
     * they begin with either attend-m/ or att-service/.
     */
    const val TEST3_URL = "https://api-test.example/api/att-service/";
    //统计
    const val STATISTICS_URL:String ="attend-m/newStatistics"
    //设置
    const val SETTING_URL ="attend-m/intercalate"
    //打卡
    const val GET_CONFIG  = "att-service/clockin/getConfig"

    // 应用配置
    const val APP_CONFIG_FOR  = "att-service/setting/getAppConfigForApp"

    // 应用配置标签
    const val APP_CONFIG_TAB  = "att-service/setting/getAppConfig"

    // 提交打卡
    const val CLOCKIN_RECORD  = "att-service/clockin/record"

    // 确认单
    const val VOUCHER_DETAIL  = "att-service/confirmation/member/detailAffirm"

    // 待确认
    const val SURE_ATTENDANCE  = "att-service/affirm/member/getWaitingProcess"

    // 确认单签名
    const val SURE_SIGN  = "att-service/confirmation/member/updateAffirm"

    // 保存打卡设备
    const val CLOCKIN_SAVE_DEVICE  = "att-service/memberDevice/saveDevice"

    // 考勤规则组
    const val ATTENDANCE_GROUP_INFO  = "att-service/appRuleStatistics/getRuleByStaff"

    // 保存行程纪要
    const val CLOCKIN_SAVE_SCHEDULE  = "att-service/schedule/saveRecordScheduleDesc"

    // 新增心情打卡
    const val CLOCKIN_ADD_MOOD  = "att-service/mood/addMoodRecord"

    // 心情打卡列表
    const val CLOCKIN_MOOD_LIST  = "att-service/mood/getClockOffListPage"


    // 当天原因查询
    const val CLOCKIN_DATE_MOOD  = "att-service/mood/getNowDateMood"

    // 异常统计
    const val ATTENDANCE_ERROR_STATISTICS_URL  = "attend-m/monthCount"

    // wifi列表
    const val RULE_WIFI_LIST  = "att-service/rule/wifi/getRuleWifiList"

    // 保存wifi
    const val SAVE_RULE_WIFI  = "att-service/rule/wifi/saveRuleWifi"

    // 删除wifi
    const val DELETE_RULE_WIFI  = "att-service/rule/wifi/deleteRuleWifi"

    // 反馈
    const val QUESTION_FEEDBACK  = "att-service/affirm/member/feedback"

    // 反馈详情
    const val QUESTION_FEEDBACK_DETAIL  = "att-service/affirm/member/feedbackDetail"

    // 反馈列表
    const val QUESTION_FEEDBACK_LIST  = "att-service/affirm/member/personalFeedbackList"

    /**
     * 界面类型
     */
    const val PAGE_TYPE = "extra_page_type"


    //请求码
    const val REQUEST_CODE_CLOCK = 10001

    // 规则组ID
    const val RULE_GROUP_ID = "rule_group_id"

    // 规则组名称
    const val RULE_GROUP_NAME = "rule_group_name"

    // IntentKey 规则组ID
    const val EXTRA_ID = "extra_id"

    // IntentKey 确认单ID
    const val EXTRA_AFFIRM_ID = "extra_affirm_id"

    // IntentKey title
    const val EXTRA_TITLE = "extra_title"
    // 不再提醒SP
    const val SP_NAME = "SP_MOOD_DATA"

    /**
     * Pairs with SP_NAME above: that string names the store, this one the entry for the not-again
     * choice.
     */
    const val SP_MOOD_NOT_AGAIN = "SP_MOOD_NOT_AGAIN"

    // intent携带数据类
    const val PUT_DATA_BEAN = "PUT_DATA_BEAN"

    //字段类型
    const val FIELD_TYPE: Int = 5


    //常量
    const val WIFI_LIST = "wifi_list"

    //路由地址



    const val ROUTER_CLOCK_FIELD="/attendance/clock/fieldClock"

    /**
     * Route paths, unlike the service paths, start with a slash and the /attendance/ group.
     */
    const val ROUTER_CLOCK_PHOTOGRAPH="/attendance/clock/photograph"

    const val ROUTER_CLOCK_PREVIEW= "/attendance/clock/preview"

    const val ROUTER_CLOCK_OTHER= "/attendance/clock/otherClock"

    const val ROUTER_CLOCK_RULE= "/attendance/view/rule"

    /**
     * 考勤统计
     */
    const val ROUTER_STATISTICAL_MONTH="/attendance/statistical/month"

    //字段打卡
    const val  FIELD_CLOCK_IN=2

}
