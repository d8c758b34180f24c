/*
 * Mutable notification holder with bpid, type and message, each defaulting to null.
 */
package com.zaldario.jim.data.bean

/**
 * @description 应用消息处理模块。类似钉钉的机器人消息功能
 */
class AppNotifyResEntity {
    var bpid: Long? = null
    /** 消息类型：1=文本消息 */
    var notifyType: String? = null
    /** 消息提示内容 */
    var msg: MsgEntity? = null
}
