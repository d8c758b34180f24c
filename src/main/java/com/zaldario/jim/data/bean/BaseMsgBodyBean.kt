/*
 * A data holder whose four properties are mutable and non-null, with no defaults, so every one
 * must be passed.
 */
package com.zaldario.jim.data.bean

data class BaseMsgBodyBean(
    var type: Int,
    var chatId: String,
    var chatType: Int,
    var data: String

)
