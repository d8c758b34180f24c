package com.zaldario.approve.bean.response

import com.zaldario.approve.bean.ApproveDigestItemBean

/**
 * 审批中心的单条记录
 */
data class ApproveCenterRecordBean(
    val approvalNum: String?,
    val fallbackUserName: String?,
    val instId: String?,
    val isFallback: Boolean?,
    val originatorHeadPortrait: String?,
    val originatorId: String?,
    val originatorName: String?,
    val procNodeId: String?,
    val procNodeType: String?,
    val processId: String?,
    val settingDigestList: List<ApproveDigestItemBean>?,
    val settingTitle: String?,
    val taskId: String?,
    val taskStartedTime: Long?,
    val notifyTime: Long?,//通知时间
    val processStatus: Int?,
    val taskEndedTime: Long?,//完成时间
    val startedTime: Long?,//详情里的发起时间
    val hangUpTime: Long?
)
