package com.zaldario.jim.data.api.request

import com.zaldario.jim.data.constant.ImConst

/**
 * @我的消息 of the last 7 days, for the logged-in user.
 */
data class RequestAtMe(
    val receiverId: String? = ImConst.loginUserInfo?.userId
)
