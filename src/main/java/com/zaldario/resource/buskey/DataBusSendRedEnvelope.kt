package com.zaldario.resource.buskey

/**
 * A paid red envelope, to be sent into the chat that opened the red envelope screens.
 */
data class DataBusSendRedEnvelope(
    /* 红包id */
    val redEnvelopeId: String?,
    /* 祝福语 */
    val desc: String?,
    /* 发送方式 0:立即 1:定时 */
    val redEnvelopeSendType: Int,
    /* 红包状态 */
    val redEnvelopeStatus: Int,
    /* 红包类型 */
    val redEnvelopeType: Int,
    /* 金额(分) */
    val totalMoney: Double,
    /* 专属领取人列表(json) */
    val redEnvelopeAssignUserList: String?,
    /* 定时发送时间 */
    val redEnvelopeSendTime: Long?
)
