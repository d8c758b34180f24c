/*
 * Turns a read-chat push into stored read receipts. doAction parses the JSON, puts the sender's
 * read cursor ahead of any reports already in the body, and passes the bean to doReport. doReport
 * stores one read-report row per reported message id. Then, when the body names a chat, it
 * advances that chat's start mid through HandleReportMsgRead and posts a DataBusChatChange so
 * observers refresh.
 */
package com.zaldario.jim.data.repository.handler

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageReadChatBean
import com.zaldario.jim.data.bean.MessageReportBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImReadReportEntity

object HandleReadChat : IHandle {

    override suspend fun doAction(message: String) {
        val bean: MessageBaseBean<MessageReadChatBean>? =
            GsonUtil.getInstance().fromJson(
                message,
                object : TypeToken<MessageBaseBean<MessageReadChatBean>>() {}.type
            )
        if (bean != null) {
            val list = ArrayList<MessageReportBean>()
            val body = bean.body
            if (body != null) {
                val imReadCursorBean = body.readCursor
                // The cursor is added first and only when its mid is non-empty, wrapped with the
                // header uid in a one-element report; the elvis fallback below only satisfies the
                // nullable type, since mid was already checked.
                if (imReadCursorBean != null && !TextUtils.isEmpty(imReadCursorBean.mid)) {
                    list.add(
                        MessageReportBean(
                            arrayListOf(imReadCursorBean.mid ?: ""),
                            bean.header?.uid
                        )
                    )
                }
            }

            if (CollectionUtils.notEmpty(bean.body?.reports)) {
                list.addAll(bean.body?.reports!!)
            }
            // Writing the merged list back lets doReport read it from the bean; when body is null
            // nothing is assigned and doReport sees no reports.
            bean.body?.reports = list

            doReport(bean)
        }
    }


    /**
     * Also callable with a bean built elsewhere; a null bean or body leads to an empty insert and
     * skips the chat update.
     */
    fun doReport(bean: MessageBaseBean<MessageReadChatBean>?) {
        val reports: ArrayList<MessageReportBean>? = bean?.body?.reports
        dealReadReport(reports)

        val chatId = bean?.body?.chatId
        chatId?.let {
            HandleReportMsgRead.updateStartMid(arrayListOf(it))
            DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false).postValue(
                DataBusChatChange()
            )
        }
    }


    /**
     * Flattens reports into one row per mid, each carrying its report's targetUid as reporterUid:
     * a report for target 7 with mids [a, b] gives two rows with reporterUid "7". All rows go to
     * the DAO in a single insert call, even when the list is empty.
     */
    private fun dealReadReport(mids: ArrayList<MessageReportBean>?) {
        val list = ArrayList<ImReadReportEntity>()
        mids?.forEach {
            val uid = it.targetUid
            it.mids?.forEach { mid ->
                val entity = ImReadReportEntity()
                entity.reporterUid = "$uid"
                entity.mid = mid
                list.add(entity)
            }
        }
        IMDatabase.get().imReadReportDao().insert(list)
    }
}
