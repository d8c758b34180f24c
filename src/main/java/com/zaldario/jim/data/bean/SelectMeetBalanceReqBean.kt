package com.zaldario.jim.data.bean

import com.zaldario.jim.data.constant.ImConst

// SelectMeetBalance 请求，code 60 为其标识
data class SelectMeetBalanceReqBean(
    val bpId: Long? = ImConst.loginUserInfo?.bpId,
    val code: Int? = 60
)
