/*
 * Parses a red envelope status message and writes the new status to the stored message that
 * matches its chat id and red envelope id. The update runs on the caller's dispatcher.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.RedEnvelopeBean
import com.zaldario.jim.data.db.IMDatabase

/**
 * 更新红包状态。
 */
object HandleUpdateRedStatus : IHandle {
    override suspend fun doAction(message: String) {
        val base: MessageBaseBean<RedEnvelopeBean>? =
            GsonUtil.getInstance().fromJson(
                message,
                object :
                    TypeToken<MessageBaseBean<RedEnvelopeBean>>() {}.type
            )

        updateRedStatus(base)

    }

    /**
     * Null ids turn into the string "null" through toString(), and a missing status falls back to
     * 20.
     */
    private fun updateRedStatus(bean: MessageBaseBean<RedEnvelopeBean>?) {
        IMDatabase.get().imMessageDao().updateRedStatusByRedId(
            bean?.body?.chatId.toString(),
            bean?.body?.redpkId.toString(),
            bean?.body?.redpkStatus?: 20
        )
    }
}
