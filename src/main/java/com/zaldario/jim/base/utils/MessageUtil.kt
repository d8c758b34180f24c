package com.zaldario.jim.base.utils

import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MessageAddGroupMeetResBean
import com.zaldario.jim.data.pojo.ImMessageApprovePojo
import com.zaldario.jim.data.pojo.ImMessageCardPojo
import com.zaldario.jim.data.pojo.ImMessageNoticePojo

/**
 * One-line texts of messages for lists (chat records, forwarding, deal-later), by message type;
 * the same labels the chat list shows (ImChatDealRepository.getChatLastShow).
 */
object MessageUtil {

    /**
     * @param blank an unknown type or unreadable content gives "" instead of "[未知消息类型]"
     * @param chatName the label of a card (type 11) that carries no title
     */
    fun parseMessageContent(
        type: Int?,
        content: String?,
        blank: Boolean = false,
        chatName: String? = null
    ): String {
        val unknown = if (blank) "" else "[未知消息类型]"
        return try {
            when (type) {
                0, 17 -> content ?: ""
                1 -> "[图片]"
                2 -> "[语音]"
                3 -> "[视频]"
                4 -> "[文件]"
                5 -> getNoticeTypeMessageContent(content)
                6 -> "[位置]"
                7 -> "[通话]"
                8 -> "[提醒]"
                9 -> "[任务]"
                10 -> "[日程]"
                11 -> {
                    val pojo = GsonUtil.getInstance().fromJson(content, ImMessageCardPojo::class.java)
                    if (pojo?.title.isNullOrEmpty()) "[${chatName ?: pojo?.bizTypeDec ?: ""}]" else pojo?.title ?: ""
                }
                12 -> "[群直播]"
                13 -> "[赞]"
                14 -> JvtdRes.getString(R.string.linkTag)
                15 -> "[聊天记录]"
                16 -> "[群公告]"
                18 -> "[文件]"
                19, 20 -> "[红包]"
                21 -> "[红包助手通知]"
                22 -> GsonUtil.getInstance().fromJson(content, ImMessageApprovePojo::class.java)?.subtitle ?: unknown
                23 -> JvtdRes.getString(R.string.appAssistantTag)
                24 -> GsonUtil.getInstance().fromJson(content, MessageAddGroupMeetResBean::class.java)?.meetName
                    ?: "[会议消息]"
                else -> unknown
            }
        } catch (e: Exception) {
            unknown
        }
    }

    /**
     * The text of a notice message (type 5): its content holds an ImMessageNoticePojo.
     */
    fun getNoticeTypeMessageContent(content: String?): String {
        return try {
            GsonUtil.getInstance().fromJson(content, ImMessageNoticePojo::class.java)?.content ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
