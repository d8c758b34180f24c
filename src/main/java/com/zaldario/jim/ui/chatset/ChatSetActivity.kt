package com.zaldario.jim.ui.chatset

/**
 * Request codes for results returned to the chat settings screen; each must stay distinct.
 */
const val REQUEST_CODE_MEMBER_SELECT=1000
const val REQUEST_CODE_CHAT_SET_ADMIN=1002
const val REQUEST_CODE_ADD_GROUP=1003
