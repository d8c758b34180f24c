package com.zaldario.jim.data.bean

/**
 * @param type 消息类型
 *  0 语音通话
 *  1 视频通话
 *  2 智能设备通话
 *  3 固定电话通话
 * @param status 呼叫状态
 * @param time 通话时长
 */
data class MessageCallBean(
    var type: Int,
    var status: Int,
    var time: Long? = 0
) {

}
