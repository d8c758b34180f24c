/*
 * Holds one chat message as a flat, mutable record that covers the base content and send state,
 * mentions, replies and reminders, recall, red envelope details and forwarding.
 */
package com.zaldario.jim.data.db.entity

/**
 * Being a data class, equals, hashCode and copy compare and copy every constructor field, the
 * deprecated reply fields included. Every field has a default, so an instance can be built with no
 * arguments and filled in later. mid is the only non-nullable field. The counters (targetsNum,
 * readNum, playNum, isAtMe, deleteMsg) start at 0, while the state fields (sendState, handleState,
 * handlePlayState) start as null.
 */
data class ImMessageEntity (
    //im信息
    var mid: String = "",
    var chatId: String? = null,   //可能为空
    var senderUid: String? = null,
    var senderDid: String? = null,
    var senderName: String? = null,
    var type: Int? = null,
    var content: String? = null,
    var localSendTime: Long? = null,
    var serverSendTime: Long? = null,
    var serverSendOrder: String? = null,   //服务端序号
    var sendState: Int? = null,
    var targetsNum: Int? = 0,  //接收已读在线人数
    var readNum: Int? = 0,  //接收已读在线人数
    var handleState: Int? = null, //（1:已推送，2：已处理，3:未读，4：已读）默认已推送
    var playNum: Int? = 0,
    var handlePlayState: Int? = null, //（1:已推送，2：已处理，3:未读，4：已读）默认已推送

    //@相关
    var isAtMe: Int? = 0,
    var atStateMsg:String? = null, //被@谁（人名、所有人都可以）,All:所有人

    //回复
    var extLocalContent: String? = null,  //拓展的内容
    var originalMsgId: String? = null,
    var repliedMsgId: String? = null,
    @Deprecated("冗余字段，可根据replied_msg_id查询对应消息发送人")
    var repliedMsgSenderName: String? = null,
    @Deprecated("冗余字段，可根据replied_msg_id查询对应消息内容")
    var repliedMsgData: String? = null,
    @Deprecated("冗余字段，可根据replied_msg_id查询对应消息类型")
    var repliedMsgType: Int? = null,

    //提醒
    var repliedReminderId: String? = null,
    var repliedReminderData: String? = null,    //Long类型 提醒时间
    var repliedReminderType: Int? = null,
    var repliedReminderSenderName: String? = null,
    var replyReminderReceiver: String? = null,


    //撤回
    var deleteMsg: Int? = 0,
    var desc: String? = null,

    //红包
    var redEnvelopeId: String? = null,
    var redEnvelopeSendType: Int? = 0,
    var redEnvelopeStatus: Int? = 0, //永远是抢完的状态，判断是否在有效时间内
    var redEnvelopeSendTime: Long? = 0L,
    var redEnvelopeType: Int? = 0,   //是否为具体成员发送
    var totalMoney: Float? = null,   //给特定人发红包金额,目前暂不开放


    var dbTime: Long? = 0L,   //消息更新到本地的时间

    //转发
    var preMid: String? = null,

)
