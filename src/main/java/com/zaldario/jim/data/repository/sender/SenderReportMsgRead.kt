/*
 * Reports read receipts for one chat. getBody groups the ids of the given messages by sender into
 * report entries and adds a read cursor taken from the last message. saveDB marks every given
 * message with handleState 1 and stores one read-report row per reported id. The rows saved come
 * from the built body passed back in, so they reflect getBody's grouping and handleState filter.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageReadCursorBean
import com.zaldario.jim.data.bean.MessageReportBean
import com.zaldario.jim.data.bean.MessageReportMsgReadBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImReadReportEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo

class SenderReportMsgRead(
    val chatId: String?,
    val data: List<ImInfoItemPojo>?
) : SenderMessageBase<MessageReportMsgReadBean>() {

    override fun getBody(): MessageReportMsgReadBean {

        // mutableMapOf keeps insertion order, so report entries follow the order in which senders
        // first appear in data.
        val dataMap = mutableMapOf<String, MutableList<String>>()
        data?.forEach { pojo ->
            // 只有handleState ==0 || handleState == 1时上报的消息已读回执，
            if (pojo.handleState == 0 || pojo.handleState == 1) {
                // A null senderUid is looked up and stored under the same key "null".
                val senderKey = "${pojo.senderUid}"
                if (dataMap[senderKey] == null) {
                    dataMap[senderKey] = mutableListOf()
                }
                dataMap[senderKey]?.add("${pojo.mid}")
            }
        }
        val reports = arrayListOf<MessageReportBean>()
        dataMap.entries.forEach { entry ->
            reports.add(
                MessageReportBean(
                    mids = entry.value,
                    targetUid = entry.key,
                )
            )
        }

        // The cursor uses the last element of data, not the last reported one. For example, two
        // items that both have handleState 2 give an empty reports list but still a cursor at the
        // second item, with its serverSendTime as seqId.
        val cursor = if (data.isNullOrEmpty()) {
            null
        } else {
            MessageReadCursorBean(
                mid = data.last().mid,
                seqId = "${data.last().serverSendTime}"
            )
        }
        return MessageReportMsgReadBean(
            chatId = chatId,
            reports = reports,
            readCursor = cursor,
        )
    }

    /**
     * The update runs once per item in data, whatever that item's current handleState is.
     */
    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageReportMsgReadBean>) {
        // 修改handleState=1的状态，表示需上报
        data?.forEach { pojo ->
            IMDatabase.get().imMessageDao().updateHandleState("${pojo.mid}", 1)
        }

        // 立即入库已读上报
        val body = messageBaseBean.body
        dealReadReport(body?.reports)
    }

    /**
     * Each mid in each report becomes its own row, with the report's targetUid as reporterUid. For
     * example, one sender with mids a and b gives two rows.
     */
    private fun dealReadReport(reports: ArrayList<MessageReportBean>?) {
        val imReadReports = mutableListOf<ImReadReportEntity>()
        reports?.forEach { messageReportBean ->
            val fromNum = messageReportBean.targetUid
            messageReportBean.mids?.forEach { mid ->
                val imReadReport = ImReadReportEntity()
                imReadReport.reporterUid = "${fromNum}"
                imReadReport.mid = mid
                imReadReports.add(imReadReport)
            }
        }
        // A single batch insert, which receives an empty list when no report entries exist.
        IMDatabase.get().imReadReportDao().insert(imReadReports)
    }

    override fun getAction(): String {
        return "reportMsgRead"
    }
}
