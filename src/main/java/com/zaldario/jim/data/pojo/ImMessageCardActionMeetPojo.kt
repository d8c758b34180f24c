package com.zaldario.jim.data.pojo

/**
 * 会议详情
 */
data class ImMessageCardActionMeetPojo(
    val appointStatus: String?, //APPOINT_ING 进行中 APPOINT_BEGIN 已开会APPOINT_APPLY 预约中APPOINT_PASS 通过APPOINT_CHECK 待审核 APPOINT_END已完成 APPOINT_REFU已拒绝 APPOINT_CANCEL已取消 APPOINT_CANCELING取消中APPOINT_BACK 退回 MEETING_YES 需签到会议 MEETING_NO 无需签到会议
    val appointmentId: String?, //	约会表主键
    val isSign: String?, //签到状态0未签到1已签到
    val meetingType: Int? //	约会类型 0 普通 1 证券
)
