/*
 * Turns stored chat messages into display text and typed objects. getChatLastShow builds a
 * conversation's one-line preview from its latest message: an optional sender prefix, then either
 * a recall notice or a label chosen by message type. Some of those labels read the database or
 * parse the message's JSON content. buildContentPojo fills an ImInfoItemPojo's typed fields from
 * its raw content and reply content, and buildAt fills its @ map from sent-@ records. The object
 * keeps no state of its own and reads the logged-in user from ImConst.loginUserInfo.
 */
package com.zaldario.jim.data.repository

import android.text.TextUtils
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.MessageUtil
import com.zaldario.jim.data.bean.AppNotifyResEntity
import com.zaldario.jim.data.bean.GetRedEnvelopeBean
import com.zaldario.jim.data.bean.MessageAddGroupMeetResBean
import com.zaldario.jim.data.bean.MessageBodyFileEditBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.pojo.ImMessageApprovePojo
import com.zaldario.jim.data.pojo.ImMessageCardPojo
import com.zaldario.jim.data.pojo.ImMessageImagePojo
import com.zaldario.jim.data.pojo.ImMessageNoticePojo
import com.zaldario.jim.data.pojo.ImMessageVoicePojo
import org.json.JSONException
import org.json.JSONObject

object ImChatDealRepository {

    /**
     * 获取会话示出的内容
     */
    fun getChatLastShow(entity: ImChatEntity, message: ImMessageEntity): String {
        val sb = StringBuffer()
        // The sender name is used as a prefix only for chats of type 1 whose groupType is not 4,
        // and only when the message is not type 5 and not recalled (sendState 3). For example, a
        // normal text in such a chat gives "name:content".
        val prefix = when{
            entity.type!=1 || entity.groupType==4 || message.type==5 || message.sendState==3->{
                null
            }
            else->{
                message.senderName
            }
        }

        //会话前缀
        if(!TextUtils.isEmpty(prefix)){
            sb.append("${prefix}:")
        }

        //会话内容
        when(message.sendState){
            // The recall wording depends on whether the recaller is the logged-in user. If
            // loginUserInfo is null, the check fails unless senderUid is also null.
            3->{//消息撤回
                sb.append(
                    if (message.senderUid == ImConst.loginUserInfo?.userId) JvtdRes.getString(R.string.label_notice_you_retracted_a_message) else JvtdRes.getString(R.string.label_notice_message_withdraw_by_user, message.senderName)
                )
            }
            else->{// 正常消息
                sb.append(when(message.type){
                    0->{
                        // A text message gets the "[WANG]" marker when a reminder row exists for
                        // its mid. This local entity shadows the chat parameter of the same name.
                        val entity =  IMDatabase.get().imReminderDao().queryOfMid(message.mid)
                        if (entity != null) {
                            "[WANG]${message.content}"
                        } else {
                            message.content
                        }
                    }
                    1->"[图片]"
                    2->"[语音]"
                    3->"[视频]"
                    4->"[文件]"
                    5->MessageUtil.getNoticeTypeMessageContent(message.content)
                    6->"[位置]"
                    7->"[通话]"
                    8->"[提醒]"
                    9->"[任务]"
                    10->"[日程]"
                    // The card's title is used when it is non-empty; otherwise bizTypeDec is shown
                    // in brackets.
                    11-> GsonUtil.getInstance()
                        .parseJsonWithGson(message.content, ImMessageCardPojo::class.java)
                        .let{ pojo -> if(pojo?.title.isNullOrEmpty()) "[${pojo?.bizTypeDec}]" else pojo?.title }

                    12->"[群直播]"
                    13->"[赞]"
                    14->JvtdRes.getString(R.string.linkTag) // 链接类型
                    15-> "[聊天记录]"
                    16->"[群公告]"
                    17->message.content
                    // The !! operator throws NullPointerException when the content is null.
                    18 -> fileEditLastMessage(message.content!!)

                    19 -> "[红包]"
                    20 -> {
                        //红包
                        val grBean =  GsonUtil.getInstance().fromJson(message.content.toString(), GetRedEnvelopeBean::class.java)
                        val rt = grBean?.redEnvelopeType

                        // Type 1 maps to a literal, type 2 maps to the lucky string, and every
                        // other value maps to the sp string, including a null type or an unparsed
                        // bean.
                        val redType = when(rt){
                            1 -> "个人"
                            2 -> JvtdRes.getString(R.string.lucky)
                            else -> JvtdRes.getString(R.string.sp)
                        }
                        // This builder shadows the outer buffer. It holds only this case's text,
                        // which the when expression returns so that it is appended to the outer
                        // buffer.
                        val sb = StringBuilder()
                        sb.append("[红包]")

                        // There are two phrasings. When someone else sent the message, the
                        // claimant is "你" if grBean.uid is the current user. When the current user
                        // sent it, the claimant is "自己".
                        if (message.senderUid != ImConst.loginUserInfo?.userId) {
                            val who = if (grBean?.uid == ImConst.loginUserInfo?.userId) "你" else grBean?.name
                            sb.append(JvtdRes.getString(R.string.who_receive_your_red, message.senderName,who))
                            sb.append(redType +JvtdRes.getString(R.string.red_envelope))
                            sb.append("~")
                        } else {
                            val who = if (grBean?.uid == ImConst.loginUserInfo?.userId) "自己" else grBean?.name
                            sb.append(JvtdRes.getString(R.string.you_receive_who_red, who))
                            sb.append(redType)
                            sb.append(JvtdRes.getString(R.string.red_envelope))
                            sb.append("~")
                        }
                        sb.toString()
                    }
                    21 -> "[红包助手通知]"
                    22 -> {
                        val pojo = GsonUtil.getInstance().parseJsonWithGson(message.content, ImMessageApprovePojo::class.java)
                        pojo?.subtitle
                    }

                    23->{// 应用小助手
                        val pojo = GsonUtil.getInstance().fromJson<AppNotifyResEntity>(message.content,AppNotifyResEntity::class.java)
                        // The header text is used when it is present; if any link in the chain is
                        // null, the text falls back to the app assistant label.
                        pojo?.msg?.content?.header?.text?.content ?: JvtdRes.getString(R.string.appAssistantTag)
                    }
                    24 -> { // 会议消息
                        val bean = GsonUtil.getInstance().fromJson(message.content, MessageAddGroupMeetResBean::class.java)
                        // The meeting name is used when present; otherwise the generic meeting
                        // label is shown.
                        if (bean!=null) (bean.meetName ?: "[会议消息]") else "[会议消息]"
                    }
                    else -> "[未知消息类型]"
                })

            }
        }
        return sb.toString()
    }

    /**
     * The comments count as a real comment unless they are empty or begin with "我更新了文件". For
     * example, comments "ok" from A on doc give "A评论了doc", while empty comments give "A更新了doc".
     */
    private fun fileEditLastMessage(content: String): String {
        val messageBean = GsonUtil.getInstance().fromJson(content, MessageBodyFileEditBean::class.java)
        return if (!TextUtils.isEmpty(messageBean?.comments) && messageBean?.comments?.startsWith("我更新了文件") != true) {
            "${messageBean!!.senderName}评论了${messageBean.fileName}"
        } else {
            "${messageBean?.senderName}更新了${messageBean?.fileName}"
        }
    }

    /**
     * 转化实际消息体内容为对应实体类
     */
    fun buildContentPojo(pojo: ImInfoItemPojo) {
        when (pojo.type) {
            5 -> {
                if(pojo.content!=null) {
                    val contentStr = pojo.content!!
                    // The notice is parsed only when the string starts with "{" and its last "}"
                    // is the final character. "{a}" is parsed, but plain text is skipped and
                    // leaves noticePojo unchanged.
                    if (0 == contentStr.indexOf("{") && contentStr.length - 1 == contentStr.lastIndexOf(
                            "}"
                        )
                    ) {
                        pojo.noticePojo =
                            GsonUtil.getInstance().fromJson(pojo.content, ImMessageNoticePojo::class.java)
                    }
                }
            }
            1 -> {
                pojo.imagePojo = GsonUtil.getInstance().fromJson(pojo.content,ImMessageImagePojo::class.java)
            }
            2 -> {
                pojo.audioPojo = GsonUtil.getInstance().parseJsonWithGson(pojo.content,ImMessageVoicePojo::class.java)
            }
            11 -> {
                pojo.cardPojo = GsonUtil.getInstance().parseJsonWithGson(pojo.content, ImMessageCardPojo::class.java)
            }
            22 -> {
                pojo.approvePojo = GsonUtil.getInstance().parseJsonWithGson(pojo.content, ImMessageApprovePojo::class.java)
            }
        }
        if(!pojo.replyContent.isNullOrEmpty()){
            try {
                // 仅当回复内容是 JSON 时才解析
                JSONObject(pojo.replyContent)
                pojo.replyApprovePojo = GsonUtil.getInstance().parseJsonWithGson(pojo.replyContent, ImMessageApprovePojo::class.java)
                pojo.replyCardPojo = GsonUtil.getInstance().parseJsonWithGson(pojo.replyContent, ImMessageCardPojo::class.java)
            }catch (e:JSONException){
            }
        }
    }

    /**
     * 分析@对象
     */
    fun buildAt(pojo: ImInfoItemPojo){
        // A fresh map replaces atList on each call and stays empty when no records exist. If two
        // records share a targetUid, the later one's name wins.
        val atMap = HashMap<String,String>()
        IMDatabase.get().imSentAtDetailDao().queryAtOfMid(pojo.mid.toString()).forEach {
            atMap[it.targetUid] = it.targetName.toString()
        }
        pojo.atList = atMap
    }

}
