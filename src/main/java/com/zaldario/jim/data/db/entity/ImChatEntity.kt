/*
 * Mutable holder for one chat session's state, keyed by a non-null chatId, with unread counts,
 * mention and mute flags, group settings, draft and timestamps.
 */
package com.zaldario.jim.data.db.entity

/**
 * 聊天实体（session）entity
 */
class ImChatEntity {

    var chatId: String = ""

    var type: Int? = 0

    var topTime:Long? = 0

    var unreadNum: Int? = 0
    var haveAtMe: Int = 0
    /**
     * unReadTarget starts as null while unreadNum starts at zero, so callers must handle both an
     * absent value and a zero.
     */
    var unReadTarget: Int? = null
    var name: String? = null
    var pic: String? = null
    var notifyType:String? = null
    var notifyState:Int? = 0
    var state: Int? = 0
    var startMid: String? = null //起始角标
    var bpId: String? = null
    var forbidenStatus: Int? = 0 //禁言状态， 0不禁言，1禁言
    var adminAtAll: Int? = 0
    var adminUpdateBase: Int? = 0

    var groupType: Int? = null
    var newerAccessNum: Int? = 0
    var needVerify: Int? = 0

    /**
     * 群成员状态
     * 0 正常
     * 1 删除
     * 2 退出
     */
    var memberState: Int? = 0

    var draft: String? = null

    //录入时间
    var createTime: Long? = 0

    var dbTime: Long? = 0
    var lastShow: String? = ""
    /**
     * This is a nullable Boolean, so null stays distinct from false when checked.
     */
    var isSelectedItem:Boolean? = false // 是否在搜索中
}
