/*
 * Sends message updates unchanged through HandleSendMsg, and the single-argument doAction passes
 * isOffLineMsg as 0.
 */
package com.zaldario.jim.data.repository.handler

/**
 * 更新消息内容。
 */
object HandleUpdateMsg : IHandle {
    override suspend fun doAction(message: String) {
        doAction(message, 0)
    }

    suspend fun doAction(message: String, isOffLineMsg: Int = 0){
        //处理消息的逻辑和直接发消息一样
        HandleSendMsg.doAction(message,isOffLineMsg)
    }
}
