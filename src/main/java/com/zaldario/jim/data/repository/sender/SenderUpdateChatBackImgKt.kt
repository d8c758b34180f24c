/*
 * Key name that marks a chat's background image config row.
 */
package com.zaldario.jim.data.repository.sender

public const val IM_CHAT_BG_kKEY_NAME:String="back_img"
