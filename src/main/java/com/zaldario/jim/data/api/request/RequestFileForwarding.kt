package com.zaldario.jim.data.api.request

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo

/**
 * 文件转发到人
 * **/
data class RequestFileForwarding(
    var creator: String
    = (DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?)?.userId!! ,   //creator 用户id
    var fileId:List<String>? =null,
    var receivers: List<RequestFileForwardingReceiver>? =null
)
