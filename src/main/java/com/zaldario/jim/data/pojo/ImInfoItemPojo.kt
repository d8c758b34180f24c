/*
 * Holds one chat message as a flat record: identity, sender and send state, timing, read and play
 * counters, reply references, optional typed payload objects (image, card, approval, notice,
 * voice, reminder, expressions), and red envelope fields. Most fields default to null, while
 * counters and state codes default to 0 and the recipient list defaults to empty. Only the mutable
 * fields can be changed in place; the others need a copy.
 */
package com.zaldario.jim.data.pojo

import com.zaldario.jim.data.db.entity.ImMsgRedEnvelopeReceiverEntity

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the mutable
 * ones. Changing a var while an instance sits in a hash-based collection therefore changes its
 * hash.
 */
data class ImInfoItemPojo(
    val mid: String? = null,
    var type: Int? = null,
    var chatType : Int? = null,
    val groupType : Int? = null,
    var content: String? = null,
    var sampleContent: String? = null,
    val senderUid: String? = null,
    var senderName: String? = null,
    var senderHeadPortrait: String? = null,
    val sendState: Int? = null,
    val order: String? = null,
    val serverSendTime: Long? = 0,
    val localSendTime: Long? = 0,
    var unReadCount: Int? = 0,
    var unPlayCount: Int? = 0,
    var atStateMsg: String? = "",//1：@我 2：@全体成员
    var handleState: Int? = 0,//0 不处理 1 解散（拒绝） 2 请加入（同意）
    var handlePlayState: Int? = 0,//0 未播放 1 已播放
    val originalMsgId:String? = null,//原始消息ID，被撤回的原始消息ID
    val repliedMsgId:String? = null,//被回复消息ID
    val replyContent:String? = null,//回复的文字消息
    val replySenderName:String? = null,//回复的文字消息的发送者名称
    val repliedMsgType:Int? = null,//被回复消息类型
    var imagePojo : ImMessageImagePojo? = null,
    var cardPojo: ImMessageCardPojo? = null,
    var replyCardPojo: ImMessageCardPojo? = null,//被回复人名片
    var approvePojo: ImMessageApprovePojo? = null,
    var replyApprovePojo: ImMessageApprovePojo? = null,
    var noticePojo: ImMessageNoticePojo? = null,
    var audioPojo: ImMessageVoicePojo? = null,
    var atList : HashMap<String, String>?= null,
    var expressionList: List<ImInfoExpressionPojo>? = null,
    var reminderPojo: ImInfoReminderPojo? = null,
    val repliedReminderId : String? = null,
    val repliedReminderData: Any? = null,
    val repliedReminderSenderName: String? = null,
    val repliedReminderType: Int? = null,

    var redEnvelopeId : String? = null,
    var redEnvelopeType: Int? = 0,//红包类型，10普通红包，11拼手气红包
    var desc: String? = null,//描述
    var redEnvelopeStatus: Int? = 0,//状态，0待领取，1已领取，2已退还
    var redEnvelopeSendType: Int? = 0,//接收人类型，1个人 2群组
    var redEnvelopeSendTime: Long? = null,
    val totalMoney: Float? = 0f,
    var redpkAssignUserList: List<ImMsgRedEnvelopeReceiverEntity>? = emptyList(),
    var chatId: String? = null,
)
