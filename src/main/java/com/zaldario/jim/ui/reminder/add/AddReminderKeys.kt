/*
 * Bundle keys for opening the add-reminder screen; AddReminderViewModel.init reads these same
 * strings as literals.
 */
package com.zaldario.jim.ui.reminder.add

const val KEY_PARAMS_CHAT_ID = "chatId"
const val KEY_PARAMS_MID = "mid"
const val KEY_PARAMS_CHAT_TYPE = "chatType"
const val KEY_PARAMS_CHAT_MEMBER_LIST = "ChatMemberBean"
const val KEY_PARAMS_FROM_ACTION = "fromAction"
const val KEY_PARAMS_DEFAULT_FINAL_CONTENT = "defaultFinalContent"
