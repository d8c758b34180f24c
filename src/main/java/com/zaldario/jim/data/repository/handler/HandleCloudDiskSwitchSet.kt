/*
 * Handles a cloud-disk switch setting message by parsing the JSON into a typed message bean.
 * doUpdate then stores the bean as a notice tip for its chat on the IO dispatcher, skipping a null
 * bean.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageCloudDiskSwitchSet
import com.zaldario.jim.data.repository.ImNoticeTipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 云盘开关设置通知*/
object HandleCloudDiskSwitchSet : IHandle {

    override suspend fun doAction(message: String) {
        val bean = GsonUtil.instance.fromJson<MessageBaseBean<MessageCloudDiskSwitchSet?>?>(
            message,
            object : TypeToken<MessageBaseBean<MessageCloudDiskSwitchSet?>?>() {}.type
        )
        doUpdate(bean)
    }

    private suspend fun doUpdate(bean: MessageBaseBean<MessageCloudDiskSwitchSet?>?) {
        if (bean == null) {
            return
        }
        withContext(Dispatchers.IO) {
            // A missing body or chat id still gives a non-null key, because toString on null
            // yields the string "null".
            ImNoticeTipRepository.insertMessageNotice(
                bean.body?.chatId.toString(),
                bean
            )
        }
    }
}
