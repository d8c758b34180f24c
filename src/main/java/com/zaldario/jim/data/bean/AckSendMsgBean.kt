package com.zaldario.jim.data.bean

/**
 * //消息回执
 */
data class AckSendMsgBean(
    var mid: String?,/*发消息生成的消息唯一id*/
    var targetsNum: Int?,/*同时发送的目标总数*/
    var time: String?,/*消息时间*/
    var order: String,/*消息顺序*/
    var status: Int?

)
