/*
 * Handles a withdraw-expression message: the JSON is parsed on the IO dispatcher, saveDB deletes
 * the matching expression row, and then MessageChangeRepository.notifyMessage is called for the
 * message the expression was attached to.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageBodyWithdrawExpressionBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImMessageExpressionEntity
import com.zaldario.jim.data.repository.MessageChangeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 消息操作——撤销表情
 */
object HandleWithdrawExpression : IHandle {
    override suspend fun doAction(message: String) {
        withContext(Dispatchers.IO) {
            // withContext waits for this child launch, so doAction returns only after saveDB has
            // finished.
            launch(Dispatchers.IO) {
                val type = object : TypeToken<MessageBaseBean<MessageBodyWithdrawExpressionBean>>() {}.type
                val data: MessageBaseBean<MessageBodyWithdrawExpressionBean>? = GsonUtil.getInstance().fromJson(message, type)
                data?.let { saveDB(it) }
            }
        }
    }

    fun saveDB(messageBaseBean: MessageBaseBean<MessageBodyWithdrawExpressionBean>) {
        // Only expMid is set on the entity passed to delete.
        val messageExpressionEntity = ImMessageExpressionEntity()
        messageExpressionEntity.expMid = messageBaseBean.body?.expMid.toString()
        //将表情从数据库中移除
        IMDatabase.get().imMessageExpressionDao().delete(messageExpressionEntity)
        // No notification is sent when originMid is missing.
        messageBaseBean.body?.originMid?.let {
            MessageChangeRepository.notifyMessage(it)
        }
    }
}
