/*
 * Holds an optional chat id and mid, each defaulting to null, so it can be built with no
 * arguments.
 */
package com.zaldario.jim.data.bean

data class MessageBodyDealLater(val chatId: String? = null, val mid: String? = null)
