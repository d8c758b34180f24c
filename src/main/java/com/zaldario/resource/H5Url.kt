/*
 * Relative paths of web pages for approvals, schedules, meetings and streamed audio/video. They
 * have no host and no leading slash, so they must be joined to a base address before they are
 * loaded.
 */
package com.zaldario.resource

/**
 * Const values are inlined where they are used, so changing a path means recompiling every caller.
 */
object H5Url{
    /**
     * 审批首页
     */
    const val APPROVE_LIST_URL = "approve-m/approvalList"

    /**
     * 日程首页
     */
    const val SCHEDULE_HOME_URL = "schedule-h5"

    /**
     * 日程首页
     */
    const val SCHEDULE_HOME2_URL = "meeting-schedule-h5/schedule/home"

    /**
     * 日程详情首页
     */
    const val SCHEDULE_DETAIL_URL = "meeting-schedule-h5/schedule/scheduleDetail"

    /**
     * 视频会议首页
     */
    const val MEET_HOME_URL = "meet-h5"

    /**
     * 会议,日程首页
     */
    const val MEET_SCHEDULE_HOME_URL = "meeting-schedule-h5/meeting/home"

    /**
     * 会议详情
     */
    const val MEET_SCHEDULE_DETAIL_URL = "meeting-schedule-h5/meeting/meetDetail"

    /**
     * 创建会议
     */
    const val MEET_SCHEDULE_CREATE_URL = "meeting-schedule-h5/meeting/create"

    /**
     * 流媒体音视频服务
     */
    const val AUDIO_AND_VIDEO_MEET_HOME_URL = "stream-h5/home"

}
