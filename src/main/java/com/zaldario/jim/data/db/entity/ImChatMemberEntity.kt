/*
 * Holds one member of a chat, keyed by chatId and uid; every other field is nullable and starts as
 * null.
 */
package com.zaldario.jim.data.db.entity

class ImChatMemberEntity {
    var chatId: String = ""
    var uid: String = ""
    var nickName: String ?= null
    var userFullName: String ?= null
    var headPortrait: String ?= null
    var role: Int ?= null
    var forbidenStatus: Int ?= null
    var forbidenExpiredTime: Long ?= null
    var userFullNamePinyin: String ?= null
    var status: Int ?= null
}
