/*
 * Builds the text of a centered system-hint row in the chat list from an ImInfoItemPojo and puts
 * it into one TextView. bind picks its text in priority order: a retraction notice when sendState
 * is 3, otherwise a clickable notice from noticePojo for the two handled actions, otherwise plain
 * notice or message content. Clickable parts use ClickableSpan in the main color with no
 * underline, and the TextView gets LinkMovementMethod so taps reach the spans. SystemHintHolder
 * must have run bindView before bind, since bind dereferences its TextView with !!.
 */
package com.zaldario.jim.ui.chat.model

import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.airbnb.epoxy.EpoxyHolder
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MessageMemberEnterMeetMsgBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.jim.ui.meet.util.JumpMeetH5Utils
import kotlin.math.abs

/**
 * isFrom selects the retraction wording in bind: false shows the self-retraction text, true names
 * the sender.
 */
class MessageNoticeModel(adapter: MessageAdapter, pojo: ImInfoItemPojo?, private val isFrom: Boolean) :
    BaseChatModel<MessageNoticeModel.SystemHintHolder>(adapter, pojo) {

    override fun getDefaultLayout(): Int {
        return R.layout.message_system_hint_layout
    }

    override fun createNewHolder(parent: ViewParent): SystemHintHolder {
        return SystemHintHolder()
    }

    override fun bind(holder: SystemHintHolder) {
        // This is the text used when no builder is made. It holds the message content, or an empty
        // string when that content is null or empty, and is replaced by the notice content when
        // noticePojo is present.
        var tempContent = if (TextUtils.isEmpty(data?.content)) "" else ("${data?.content}")

        // Stays null unless a branch below builds rich text, and the null check at the end then
        // falls back to tempContent.
        var spannableStringBuilder: SpannableStringUtils.Builder? = null
        if (data?.noticePojo != null) {
            tempContent = "" + data?.noticePojo?.content
            if (data?.noticePojo?.action == "reminderReadReport") {
                // optionExt carries the reminder id, which is passed unchanged to the reminder
                // detail route on tap.
                val reminderId = data?.noticePojo?.optionExt

                spannableStringBuilder = SpannableStringUtils.getBuilder("", holder.systemHintTextView!!.context)
                // The last four characters of the notice are dropped and replaced by the clickable
                // label_wang string. For example, a 10-character notice keeps its first 6
                // characters, while text of four or fewer characters is dropped entirely, leaving
                // only the link.
                if (tempContent.length > 4) {
                    spannableStringBuilder.append(tempContent.substring(0, tempContent.length - 4))
                }
                // Without LinkMovementMethod the TextView would not dispatch taps to the
                // ClickableSpan.
                holder.systemHintTextView?.movementMethod = LinkMovementMethod.getInstance()
                spannableStringBuilder.append(JvtdRes.getString(R.string.label_wang))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ARouter.getInstance().build("/im/reminder/detail")
                                .withString("reminderId", reminderId)
                                .navigation(holder.systemHintTextView!!.context)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = JvtdRes.getColor(com.zaldario.resource.R.color.color_main)
                            ds.isUnderlineText = false
                        }
                    })
            } else if (data?.noticePojo?.action == "meetMemberEnterMeetMsg") {
                // Here optionExt is JSON for MessageMemberEnterMeetMsgBean. Its fields are read
                // with ?. so the text is still built if parsing yields null.
                val bean = GsonUtil.getInstance()
                    .fromJson(data?.noticePojo?.optionExt, MessageMemberEnterMeetMsgBean::class.java)
                // When the entering member is the logged-in user, a fixed literal replaces the
                // user name. The meeting name follows as the clickable part, which opens the
                // meeting through JumpMeetH5Utils.
                spannableStringBuilder = SpannableStringUtils.getBuilder(
                    (if (bean?.userId != ImConst.loginUserInfo?.userId) bean?.userName else "您") + "进入了 ",
                    holder.systemHintTextView!!.context
                )
                holder.systemHintTextView?.movementMethod = LinkMovementMethod.getInstance()
                spannableStringBuilder.append(" " + bean?.meetName)
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            JumpMeetH5Utils.jumpMeetH5(bean?.meetId)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = JvtdRes.getColor(com.zaldario.resource.R.color.color_main)
                            ds.isUnderlineText = false
                        }
                    })

            }
        }
        // A sendState of 3 overrides any notice text built above, so the row shows a retraction
        // message instead.
        if (data?.sendState == 3) {
            // Server time is preferred. A null or zero server time falls back to the local send
            // time, and to 0 if that is null too, which puts the age far past ten minutes so
            // re-edit is not offered.
            val time = if (data?.serverSendTime != null && data?.serverSendTime != 0L)
                data?.serverSendTime!! else (data?.localSendTime ?: 0L)
            // Re-editing is only offered within ten minutes of sending
            val isRedact = abs(System.currentTimeMillis() - time) < 10 * 60 * 1000L
            if (!isFrom) {
                // The re-edit link appears only for the viewer's own message of type 0 still
                // inside the window. Tapping it hands the TextView and data to onReEditMessage.
                if (isRedact && data?.type == 0) {
                    holder.systemHintTextView?.movementMethod = LinkMovementMethod.getInstance()
                    spannableStringBuilder = SpannableStringUtils.getBuilder(
                        JvtdRes.getString(R.string.label_notice_you_retracted_a_message),
                        holder.systemHintTextView!!.context
                    )
                    spannableStringBuilder.append(" " + JvtdRes.getString(R.string.label_notice_reedit))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onReEditMessage(holder.systemHintTextView!!, data)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = JvtdRes.getColor(com.zaldario.resource.R.color.color_main)
                                ds.isUnderlineText = false
                            }
                        })
                } else {
                    // This covers an own retraction outside the window or of another type: plain
                    // text with no link, built with the context held by OriginalContext.
                    spannableStringBuilder = SpannableStringUtils.getBuilder(
                        JvtdRes.getString(R.string.label_notice_you_retracted_a_message),
                        OriginalContext.INSTANCE.context!!
                    )
                }
            } else {
                // For another user's retraction, the sender's name is formatted into the string
                // resource, with no clickable part.
                spannableStringBuilder = SpannableStringUtils
                    .getBuilder(
                        JvtdRes.getString(R.string.label_notice_message_withdraw_by_user, data?.senderName),
                        holder.systemHintTextView!!.context
                    )
            }
        }
        if (spannableStringBuilder == null) {
            spannableStringBuilder = SpannableStringUtils
                .getBuilder(tempContent, holder.systemHintTextView!!.context)
        }
        // This runs on every bind, so a recycled row always gets fresh text.
        holder.systemHintTextView?.text = spannableStringBuilder.create()
    }

    /**
     * bindView caches the hint TextView when Epoxy binds the holder to its view; bind relies on
     * this having happened.
     */
    inner class SystemHintHolder : EpoxyHolder() {
        var systemHintTextView: TextView? = null
        override fun bindView(itemView: View) {
            systemHintTextView = itemView.findViewById(R.id.message_sys_hint_text)
        }
    }

}
