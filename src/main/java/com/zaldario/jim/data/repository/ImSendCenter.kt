/*
 * Sends IM messages and tracks their receipts through an ack-record table. sendMessage stores each
 * message as a pending record keyed by mid, reads the stored request back, and sends it. After the
 * send, two fire-and-forget coroutines each watch that record for about 3 seconds: one processes
 * an arriving receipt and marks it finished, and the other passes the receipt JSON to the caller.
 * When waitAck's window ends, the record is checked once more to settle its state. reSendMessage
 * reuses the stored request, so a record for that mid must already exist.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.Hchat
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImAckRecordEntity
import com.zaldario.jim.data.repository.sender.ISenderMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * @description   消息发送中心
 **/
internal object ImSendCenter {

    /**
     * 自动发送消息通知
     */
    suspend fun sendMessageAuto(sender: ISenderMessage<*>) {
        // The empty callback leaves only the ack tracking to run.
        sendMessage(sender) {}
    }

    /**
     * 统一发送消息接口
     * @param callback  发送成功返回内容
     */
    suspend fun sendMessage(sender: ISenderMessage<*>, callback: (String) -> Unit) {
        val messageBean = sender.getMessageBean()
        // 生成待回执数据，并插入到数据库中。回执状态默认为待回执
        val mid = messageBean?.header?.mid.toString()
        val action = messageBean?.header?.action.toString()
        // The row must be written before realSendMessage, because it reads the request back by
        // mid; an insert failure is only logged.
        insertAck(mid, action, GsonUtil.instance.toJson(messageBean))

        // The flow emits at most once, and only if a stored row with a non-empty request exists;
        // otherwise the callback never runs.
        realSendMessage(mid).collect { requestEntity ->
            waitAck(requestEntity)
            // 发送消息的回调
            getCallbackJson(messageBean?.header?.mid.toString()) {
                callback.invoke(it)
            }
        }
    }

    /**
     * 重发消息
     */
    suspend fun reSendMessage(mid: String) {
        // 修改发送时间
        IMDatabase.get().imMessageDao().updateOrder(mid, System.currentTimeMillis().toString())

        // Receipts here are only recorded through waitAck; no caller callback is involved.
        realSendMessage(mid).collect { requestEntity ->
            waitAck(requestEntity)
        }
    }


    /**
     * 查看回执数据，更新消息状态
     */
    private fun waitAck(requestEntity: ImAckRecordEntity) {
        // A fresh scope per call means the sender does not wait for the receipt; sendMessage
        // returns right after sending.
        MainScope().launch(Dispatchers.IO) {
            try {
                // Outgoing ack messages are not waited on themselves.
                if (requestEntity.action == "ack") {
                    // 发送的是回执消息，不需要处理回执数据
                    return@launch
                }
                // The child Job collects the record query, and run on that Job bounds the watch to
                // 3000 ms even after a receipt was handled.
                launch(Dispatchers.IO) {
                    flow {
                        IMDatabase.get().imAckRecordDao().query(requestEntity.mid).collect {
                            // Only a record in status 1 with receipt JSON is processed; status 0
                            // means still pending.
                            if (it != null && it.status == 1 && it.json.isNotEmpty()) {
                                emit(it.json)
                            }
                        }
                    }.catch { e ->
                        ZLog.e("等待ack回执异常", e)
                    }.collect {
                        try {
                            // 处理回执数据
                            ImAckRepository.ackProcessCenter(requestEntity, it)

                            // 回执数据处理完成，更新状态
                            IMDatabase.get().imAckRecordDao().updateFinish(requestEntity.mid)
                        } catch (e: Exception) {
                            ZLog.e("处理ack回执异常", e)
                        }
                    }
                }.run {
                    // 等一定时间，如果没收到，就退出；否则就会一直监听ACK回执
                    delay(3000)
                    // Waiting for the watcher to stop means the final check runs only after it has
                    // ended.
                    this.cancelAndJoin()
                }

                // 对应回执不一定是此处收到的，所以关闭任务后去数据库查询一下结果再处理一下
                waitDealAckResult(requestEntity.mid)
            } catch (e: Exception) {
                ZLog.e("ImSendCenter-waitAck", e)
            }
        }

    }

    /**
     * 发送消息
     */
    private fun realSendMessage(mid: String) = flow {
        // An empty mid sends nothing and emits nothing.
        if (mid.isNotEmpty()) {
            val requestEntity = IMDatabase.get().imAckRecordDao().queryOfMid(mid)
            if (requestEntity != null && requestEntity.request.isNotEmpty()) {

                // 根据消息内容发送，不需要再检查发送状态
                Hchat.instance.send(requestEntity.request)

                emit(requestEntity)
            }
        }
    }


    private suspend fun waitDealAckResult(mid: String) {
        val requestEntity = IMDatabase.get().imAckRecordDao().queryOfMid(mid)
        if (requestEntity != null) {
            // Status 0 after the window means no receipt, and only the message's send state is set
            // to 1; statuses other than 0 and 1 are left alone.
            if (requestEntity.status == 0) {
                // 此状态不变，只更新消息发送状态
                IMDatabase.get().imMessageDao().updateSendState(mid, 1)
            } else if (requestEntity.status == 1) {
                // A receipt the watcher did not finish is processed here.
                val json = requestEntity.json
                // 处理回执数据
                ImAckRepository.ackProcessCenter(requestEntity, json)

                // 回执数据处理完成，更新状态
                IMDatabase.get().imAckRecordDao().updateFinish(mid)
            }
        }
    }

    /**
     * 待回执数据插入数据库
     */
    private fun insertAck(mid: String, action: String, sendJson: String) {
        try {
            val ackRecord = ImAckRecordEntity()

            ackRecord.mid = mid
            ackRecord.action = action
            ackRecord.request = sendJson
            // Status 0 is the pending state that the watchers and waitDealAckResult test.
            ackRecord.status = 0

            IMDatabase.get().imAckRecordDao().insert(ackRecord)
        } catch (e: Exception) {
            ZLog.e("insertAck出现异常${e.message}", e)
        }
    }


    /**
     * 查看对应mid的回执是否存在，并返回
     */
    private fun getCallbackJson(mid: String, callback: (String) -> Unit) {
        MainScope().launch(Dispatchers.IO) {
            // 等一定时间（同waitAck），如果没收到回执就退出，否则就会一直监听
            val waiting = this
            // The timer cancels the whole launched scope after 3 s, ending the query collection
            // whether or not a receipt came.
            launch { delay(3000); waiting.cancel() }
            flow {
                IMDatabase.get().imAckRecordDao().queryCallback(mid).catch { e ->
                    ZLog.e("ImSendCenter-getCallbackJson", e)
                }.collect {
                    // Status 2 also counts here, unlike in waitAck, so a receipt that was already
                    // finished still reaches the callback.
                    if (it != null && (it.status == 1 || it.status == 2) && it.json.isNotEmpty()) {
                        emit(it.json)
                    }
                }
            }.collect {
                callback(it)
                // Cancelling after the first receipt makes the callback fire at most once.
                this.cancel()
            }
        }
    }
}
