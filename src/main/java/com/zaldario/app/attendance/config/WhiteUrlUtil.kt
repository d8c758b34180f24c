/*
 * Registers a fixed set of relative attendance service paths with WhiteUrl.ins, one add call per
 * path, grouped into clock-in, mood, WiFi rule, confirmation and feedback sections.
 */
package com.zaldario.app.attendance.config

import com.zaldario.common.net.WhiteUrl

object WhiteUrlUtil {
    /**
     * Repeated calls make the same add calls again, and whether that creates duplicates depends on
     * WhiteUrl.ins. A new endpoint is covered by this list only if a matching add line is placed
     * here.
     */
    fun addWhiteUrl(){
        WhiteUrl.ins.add("att-service/clockin/getConfig")
        WhiteUrl.ins.add("att-service/clockin/record")
        WhiteUrl.ins.add("att-service/memberDevice/saveDevice")
        //打卡
        WhiteUrl.ins.add("att-service/mood/getClockOffListPage")
        WhiteUrl.ins.add("att-service/mood/getNowDateMood")
        WhiteUrl.ins.add("att-service/mood/addMoodRecord")
        WhiteUrl.ins.add("att-service/schedule/saveRecordScheduleDesc")

        WhiteUrl.ins.add("att-service/appRuleStatistics/getRuleByStaff")

        //wifi
        WhiteUrl.ins.add("att-service/rule/wifi/getRuleWifiList")
        WhiteUrl.ins.add("att-service/rule/wifi/deleteRuleWifi")
        WhiteUrl.ins.add("att-service/rule/wifi/saveRuleWifi")

        //确认单
        WhiteUrl.ins.add("att-service/affirm/member/getWaitingProcess")
        // The confirmation group mixes the affirm and confirmation path prefixes, so each string
        // must match its endpoint exactly.
        WhiteUrl.ins.add("att-service/confirmation/member/detailAffirm")
        WhiteUrl.ins.add("att-service/affirm/member/feedback")
        WhiteUrl.ins.add("att-service/confirmation/member/updateAffirm")

        //反馈
        WhiteUrl.ins.add("att-service/affirm/member/personalFeedbackList")
        WhiteUrl.ins.add("att-service/affirm/member/feedbackDetail")

        WhiteUrl.ins.add("att-service/setting/getAppConfigForApp")
        WhiteUrl.ins.add("att-service/setting/getAppConfig")
    }
}
