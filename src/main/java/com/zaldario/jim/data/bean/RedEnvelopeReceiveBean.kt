/*
 * Red envelope recipient entry with user id, name, envelope type, status code and id; only pic is
 * mutable.
 */
package com.zaldario.jim.data.bean

class RedEnvelopeReceiveBean(
    val uid: String? = null,
    val name: String? = null,
    val redEnvelopeType: Int?=null,//0=普通红包，1=拼手气红包，2=专属红包
    val redEnvelopeSendType: Int?=null,//20=待标记，21=待领，22=失败，23=已领完。
    val redEnvelopeId:Int?=null,
    var pic: String? = null
)
