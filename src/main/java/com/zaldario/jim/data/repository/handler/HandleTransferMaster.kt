/*
 * Handles a group-ownership transfer notice. doAction parses the JSON into a transfer bean and
 * hands it to doUpdateRole. That method demotes the current master, promotes the target member,
 * and then records a notice tip for the group. doUpdateRole can also be called directly with a
 * bean that is already parsed.
 */
package com.zaldario.jim.data.repository.handler

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageTransferMasterBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.repository.ImNoticeTipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description 转让群
 *
 */
object HandleTransferMaster : IHandle {

    override suspend fun doAction(message: String) {

        val data: MessageBaseBean<MessageTransferMasterBean>? = GsonUtil.getInstance()
            .fromJson(
                message,
                object : TypeToken<MessageBaseBean<MessageTransferMasterBean>>() {}.type
            )
        doUpdateRole(data)
    }

    /**
     * Runs on the IO dispatcher. Role changes happen only when both body and to are present. The
     * notice tip is inserted in every case: for a null bean or body, chatId.toString() gives the
     * string "null".
     */
    suspend fun doUpdateRole(bean: MessageBaseBean<MessageTransferMasterBean>?) {
        withContext(Dispatchers.IO) {
            bean?.body?.let {
                //更新群主身份
                it.to?.let { to ->

                    //全员禁言处理
                    var chat =
                        IMDatabase.get().imChatDao()
                            .findChatById(bean.body?.chatId.toString())

                    // Chooses the forbidden variant of the demotion when the chat's forbidenStatus
                    // is 1. Any other value, or a chat that isn't found, uses the plain variant.
                    if (chat?.forbidenStatus == 1) {
                        IMDatabase.get().imChatMemberDao()
                            .updateRoleMasterToNormalForbidden(bean.body?.chatId.toString())
                    } else {
                        IMDatabase.get().imChatMemberDao()
                            .updateRoleMasterToNormal(bean.body?.chatId.toString())
                    }

                    // Runs after the demotion. A null target uid is passed on as the string
                    // "null".
                    IMDatabase.get().imChatMemberDao().updateRoleNormalToMaster(
                        bean.body?.chatId.toString(), to.uid.toString()
                    )
                }
            }

            //插入群消息
            ImNoticeTipRepository.insertMessageNotice(
                bean?.body?.chatId.toString(),
                bean
            )
        }
    }

}
