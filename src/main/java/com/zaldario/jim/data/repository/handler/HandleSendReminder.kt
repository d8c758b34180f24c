/*
 * Parses a send-reminder message and passes it to HandleAddReminder.doAddReminder together with
 * the offline flag and a fixed true. The IHandle entry point passes 0 as the offline flag.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageAddOrSendReminderBean
import com.zaldario.jim.data.bean.MessageBaseBean

object HandleSendReminder : IHandle {
    val reminder_tag ="reminder_tag"
    override suspend fun doAction(message: String) {
        doAction(message, 0)
    }

    suspend fun doAction(message: String, isOffLineMsg: Int = 0) {
        val bean: MessageBaseBean<MessageAddOrSendReminderBean>? =
            GsonUtil.getInstance().fromJson(
                message,
                object : TypeToken<MessageBaseBean<MessageAddOrSendReminderBean>>() {}.type
            )

        HandleAddReminder.doAddReminder(bean, isOffLineMsg, true)
    }
}
