/*
 * Holds one expression reply attached to a message, linking its own expMid to the original
 * message's mid.
 */
package com.zaldario.jim.data.db.entity

class ImMessageExpressionEntity {

    /*
    表情消息id。用户app用户标识一条表情消息
     */
    var expMid: String = ""

    /*
        原消息id
     */
    var mid: String = ""

    /**
     * Sender details are nullable and start as null.
     */
    var senderUid: String? = null

    var senderName: String? = null
    /*
        表情内容
     */
    var content: String? = null
    /*
        创建时间
     */
    var createTime: Long? = 0
    /*
        原消息id前缀
     */
    @Deprecated("冗余字段，依附原消息，原消息中有chatId")
    var chatId: String = ""
    /*
        录入时间
     */
    var dbTime: Long? = 0
}
