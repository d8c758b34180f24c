/*
 * Decodes an add-reminder message and stores it both as a chat message and as reminder rows.
 * doAction parses the JSON into MessageBaseBean<MessageAddOrSendReminderBean> and passes it to
 * doAddReminder. On the IO dispatcher, doAddReminder builds an ImMessageEntity, saves the reminder
 * and its per-recipient detail rows, and then adds the message through HandleSendMsg and updates
 * its chat. The reminder row is inserted or updated by reminderId. A DataBus event is posted only
 * for online reminders that this client sent.
 */
package com.zaldario.jim.data.repository.handler

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.jim.data.bean.MessageAddOrSendReminderBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.buskey.DataBusReminderMessage
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.db.entity.ImReminderAtDetail
import com.zaldario.jim.data.db.entity.ImReminderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object HandleAddReminder : IHandle {

    val reminder_tag = "reminder_tag"

    override suspend fun doAction(message: String) {
        // Passes 0 as isOffLineMsg, so every message that arrives through the IHandle entry point
        // is treated as online and, because isSenderReminder keeps its default of false, never
        // triggers the DataBus event.
        doAction(message, 0)
    }

    suspend fun doAction(message: String, isOffLineMsg: Int = 0) {

        // The TypeToken keeps the generic body type for Gson; a null result produces no message,
        // no reminder and no detail rows further down.
        val messageObj = GsonUtil.instance.fromJson<MessageBaseBean<MessageAddOrSendReminderBean>>(
            message,
            object : TypeToken<MessageBaseBean<MessageAddOrSendReminderBean>>() {}.type
        )

        doAddReminder(messageObj, isOffLineMsg)

    }

    /**
     *
     * @param messageObj
     * @param isOffLineMsg ="离线消息"; 0: 否， 1：是
     * @param isSenderReminder = 是否是由当前端，发起的信息
     */
    suspend fun doAddReminder(
        messageObj: MessageBaseBean<MessageAddOrSendReminderBean>?,
        isOffLineMsg: Int = 0,
        isSenderReminder: Boolean? = false
    ) {

        withContext(Dispatchers.IO) {
            // The message entity is built first, but the reminder rows are written before the
            // message is added and its chat is updated.
            val messageEntity = transMessage(messageObj)
            saveReminderInfoInDB(messageObj, isSenderReminder, isOffLineMsg)

            messageEntity?.let {
                HandleSendMsg.addMsg(it, isOffLineMsg)
                //                 更新news
                HandleSendMsg.updateChat(it.chatId)


            }
        }
    }

    /**
     * 保存reminder信息和detail信息
     * @param messageObj
     * @param isSenderReminder
     */
    fun saveReminderInfoInDB(
        messageObj: MessageBaseBean<MessageAddOrSendReminderBean>?,
        isSenderReminder: Boolean? = false,
        isOffLineMsg: Int = 0,
    ) {


        val beanToList = transToReminderAtDetail(messageObj)
        val reminderEntity = transToReminder(messageObj)

        handleSendReminder(reminderEntity, beanToList)
        // A null isSenderReminder counts as false here. The posted event carries the reminder mid,
        // which is null when messageObj was null.
        if (isOffLineMsg == 0 && isSenderReminder == true) {
            DataBus
                .with(DataBusReminderMessage::class.java.simpleName)
                .postValue(DataBusReminderMessage(reminderEntity?.mid))
        }
    }

    /**
     * 转成提醒表数据类
     * @param msg
     * @return
     */
    private fun  transToReminderAtDetail(msg: MessageBaseBean<MessageAddOrSendReminderBean>?): ArrayList<ImReminderAtDetail> {

        val itemList = ArrayList<ImReminderAtDetail>()

        // Detail rows are built only when the header uid, turned into a string, equals the
        // logged-in user's id. This means only reminders this user sent get recipient rows. For
        // example, a body.to list with 3 recipients gives 3 rows that share one reminderId, each
        // with its own targetUid, targetName and the current time as dbTime.
        if (TextUtils.equals(ImConst.loginUserInfo?.userId, msg?.header?.uid.toString()) && msg != null) {

            msg.body?.to?.forEach {
                val itemBean = ImReminderAtDetail()
                itemBean.reminderId = msg.body?.reminderId.toString()
                itemBean.targetUid = it.uid.toString()
                itemBean.targetName = it.name.toString()
                itemBean.dbTime = System.currentTimeMillis()
                itemList.add(itemBean)

            }
        }

        return itemList
    }

    /**
     * 保存
     * @param reminder
     * @param beanToList
     */
    private fun handleSendReminder(
        reminder: ImReminderEntity?,
        beanToList: ArrayList<ImReminderAtDetail>
    ) {

        // A null reminder only comes from a null message, and in that case nothing is written, not
        // even detail rows.
        if (reminder == null) {
            return
        }


        // 插入提醒详情
        if (CollectionUtils.notEmpty(beanToList)) {
            IMDatabase.get()
                .imReminderAtDetailsDao()
                .insert(beanToList)
        }


        //修改 “我发起的提醒”
        val queryCount = IMDatabase.get()
            .imReminderDao()
            .queryCount(reminder.reminderId)

        // This is an upsert keyed on reminderId: a null or zero count inserts the entity, and any
        // other count updates it with the freshly built one.
        if (queryCount == null || queryCount == 0) {

            IMDatabase.get()
                .imReminderDao()
                .insert(reminder)
        } else {

            IMDatabase.get()
                .imReminderDao()
                .update(reminder)
        }


    }


    /**
     * 消息体转成聊天类
     * @param msgObj
     * @return
     */
    private fun transMessage(msgObj: MessageBaseBean<MessageAddOrSendReminderBean>?): ImMessageEntity? {
        msgObj ?: return null
        val bean = ImMessageEntity()
        // The body mid is preferred, and the header mid is used only when the body has none.
        bean.mid = msgObj.body?.mid ?: msgObj.header?.mid.toString()
        bean.chatId = msgObj.body?.chatId
        bean.senderUid = msgObj.header?.uid.toString()
        bean.senderDid = msgObj.header?.did.toString()
        bean.senderName = msgObj.header?.name.toString()
        bean.type = msgObj.body?.type
        bean.content = msgObj.body?.text
        bean.localSendTime = System.currentTimeMillis()
        bean.serverSendTime = msgObj.header?.time
        bean.serverSendOrder = msgObj.header?.order
        // sendState is fixed at 2 for every message built here, whatever the header or body says.
        bean.sendState = 2

        // This is the number of recipients in body.to, and it is null when the body or its list is
        // absent.
        bean.targetsNum =msgObj.body?.to?.size


        return bean
    }

    private fun transToReminder(msgObj: MessageBaseBean<MessageAddOrSendReminderBean>?): ImReminderEntity? {
        msgObj ?: return null

        val bean = ImReminderEntity()

        bean.reminderId = msgObj.body?.reminderId.toString()
        bean.senderUid = msgObj.header?.uid.toString()
        bean.senderDid = msgObj.header?.did.toString()
        bean.senderName = msgObj.header?.name
        bean.createTime = msgObj.header?.time
        bean.text = msgObj.body?.text
        bean.channel = msgObj.body?.channel
        // status and handleState start at 0 on every save, including the update path in
        // handleSendReminder.
        bean.status = 0
        bean.handleState = 0
        // The mid uses the same body-then-header order as transMessage, so the reminder and its
        // chat message share one mid.
        bean.mid = msgObj.body?.mid ?: msgObj.header?.mid
        // 设置chatID

        bean.chatId =   msgObj.body?.chatId.toString()



        // The body createTime is used when present; otherwise the time of saving is used.
        bean.dbTime = msgObj.body?.createTime ?: System.currentTimeMillis()
        return bean
    }


}
