package com.zaldario.jim.data.api.request

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo

/**
 * 搜索所有的联系人
 * type:
 * staff 查询所有联系人
 * @Subject 查询所有会话
 * 参数成为可变的
 * **/
data class RequestForwardSearchContacts
(
    var name:String? =null,
    // im 消息类别
    // doc 知识库类别
    // contacts  通讯录类别
    // meeting  周会类别
    // @Subject 为所有会话类别
    var type:String ="staff",
    var bpId:Long= (DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?)?.bpId!!
){

}
