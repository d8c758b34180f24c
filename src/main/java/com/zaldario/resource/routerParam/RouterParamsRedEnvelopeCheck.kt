/*
 * Serializable red envelope check parameters; only chatId lacks a default, so every caller must
 * pass it.
 */
package com.zaldario.resource.routerParam

data class RouterParamsRedEnvelopeCheck constructor(
    var chatType: Int = 0,
    var chatId: String?,
    /** 从哪里跳过来  个人 0、ta 1 群聊 2*/
    var fromTo: Int?=0,
    var userName: String? = null,
    var groupCount: Int? = null
) : RouterParamsBase()
