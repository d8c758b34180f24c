/*
 * Describes a received red envelope; only the two type fields are non-null, defaulting to a
 * general envelope sent in ordinary chat.
 */
package com.zaldario.jim.data.bean

data class GetRedEnvelopeBean(
    var uid: String? = null, // 收红包人的uid
    var name: String? = null, // 收红包人的name
    var redEnvelopeType: Int = 1, // 红包的种类，1是通用红包，2是拼手气红包
    var redEnvelopeSendType: Int = 0, // 红包的发送类型，0是普通聊天发送红包，4是发送红包的回复信息
    var redEnvelopeId: String? = null, // 服务器红包id
)
