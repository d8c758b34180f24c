package com.zaldario.jim.data.api.request

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo

/**
 * 转发--搜索群
 */
data class RequestForwardSearchGroup(
    var systemId: String = "bop",
    var name:String?=null,
    var userId: String = (DataBus.with("DataBusLoginUserInfo").value as DataBusLoginUserInfo?)?.userId!!,
)
