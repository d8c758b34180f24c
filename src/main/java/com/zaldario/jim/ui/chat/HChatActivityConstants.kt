/*
 * Chat screen constants: parameter keys, scroll height, meeting member-selection code.
 */
package com.zaldario.jim.ui.chat

const val KEY_PARAMS_ID = "chatId"

const val KEY_PARAMS_MID = "mid"

const val SCROLL_AUTO_HEIGHT = 20

const val INSTANT_MEETING_MEMBER_SELECT = 1000
