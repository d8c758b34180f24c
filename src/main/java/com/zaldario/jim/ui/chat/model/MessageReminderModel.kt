/*
 * Renders a reminder chat message with mentions, such as "@" targets. bind puts the mention-aware
 * content into the holder's text view and builds a styled read-status label from the reminder's
 * target list and its read reports. It also sets up the long-press and quick-reply handlers.
 * isFrom picks one of two layouts, and the inner holder fills its view fields in bindView; bind
 * then reaches each field through a null check.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.imview.text.JimTextView
import com.zaldario.imview.text.JimTxtTransform
import com.zaldario.jim.R
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.entity.ImReminderAtDetail
import com.zaldario.jim.data.db.entity.ImReminderReadReportEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.resource.R.color.color_main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.min

class MessageReminderModel(adapter: MessageAdapter, infoItem: ImInfoItemPojo?, private val isFrom: Boolean)
    : BaseChatModel<MessageReminderModel.ReminderMessageHolder>(adapter, infoItem), View.OnLongClickListener {


    /**
     * Only this many target names get a read icon. A longer list adds a total-count string after
     * the names.
     */
    private val reminderMaxShowUserCount = 5//当超过 5 人的时候,只显示前 5 个人的名字和已读状态

    /**
     * 1.设置消息内容
     * 2.设置已读信息
     * 3.设置长按事件和快速回复
     */
    override fun bind(holder: ReminderMessageHolder) {
        super.bind(holder)
        // This early return makes the later data!! calls safe within this bind.
        if (null == data) return

        // The context is cast to AppCompatActivity to use its lifecycleScope, which ties the
        // text-setting job to that activity's lifecycle.
        holder.itemView?.context.let {
            (it as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                //更新 TextView 的内容
                holder.fromTextView?.setText(
                    data!!.content,
                    atClickListener = object : JimTxtTransform.AtClickListener {
                        // The profile opened is the one of the clicked mention's uid.
                        override fun onClick(title: String, uid: String) {
                            ARouter.getInstance()
                                .build("/organization/person")
                                .withString("USER_ID", uid)
                                .navigation(holder.itemView?.context)
                        }
                    },
                    currentUser = ImConst.loginUserInfo?.userId
                )
            }
        }
        //更新已读信息的 label
        holder.tvReminderReadInfo?.let {
            // Read state comes only from data.reminderPojo. A null pojo or null lists give an
            // empty list and no crash.
            updateReminderReadInfo(data, it)
        }

        //长按事件
        holder.fromTextView?.setOnLongClickListener(this)
        //快速回复
        holder.tvQuickReply?.setOnClickListener {
            // data is read when the click happens, so the reply uses whatever data the model holds
            // at that moment.
            onReminderReply(holder.tvQuickReply!!, data!!)
        }
    }

    /**
     * 更新"已读信息" 的文字以及已读状态图标
     */
    private fun updateReminderReadInfo(pojo: ImInfoItemPojo?, textView: TextView) {
        pojo ?: return

        //输出:提醒文字 + 被@人的名字及已读状态图标 + 已读/未读人数
        val spannableStringBuilder: SpannableStringUtils.Builder =
            SpannableStringUtils.getBuilder("", textView.context)

        // The label always starts with the reminder text and a space, even when there are no
        // targets.
        spannableStringBuilder.append("${JvtdRes.getString(R.string.jim_reminder_issue)} ")

        //所有需要@的人
        val needReadUser: List<ImReminderAtDetail> =
            pojo.reminderPojo?.reminderAtDetailList ?: arrayListOf()
        //已读回执列表
        val reportList: List<ImReminderReadReportEntity> =
            pojo.reminderPojo?.reminderReadReportList ?: arrayListOf()
        //分支一:最多显示前几个人的名字和已读状态
        for (i in 0 until min(needReadUser.size, reminderMaxShowUserCount)) {
            // With 7 targets, indexes 0 to 4 are shown here, each name in the main color, followed
            // by its read or unread icon.
            spannableStringBuilder.append(needReadUser[i].targetName.toString())
                .setForegroundColor(JvtdRes.getColor(color_main))
            // A target counts as read if any report's reporterUid matches its targetUid. Duplicate
            // reports change nothing.
            var isRead = false
            reportList.forEach {
                if (needReadUser[i].targetUid == it.reporterUid) {
                    isRead = true
                }
            }
            // The branches space things differently: the read branch adds an extra space before
            // its icon, while the unread branch sets the icon right after the half-size space.
            if (isRead) {//已读
                spannableStringBuilder.append(" ").setProportion(0.5f)
                    .append(" ").setResourceId(R.drawable.icon_reminder_read_status_true)
                    .append(" ")
            } else {//未读
                spannableStringBuilder.append(" ").setProportion(0.5f)
                    .setResourceId(R.drawable.icon_reminder_read_status_false)
                    .append(" ")
            }
        }
        //超过上限时显示总人数
        if (needReadUser.size > reminderMaxShowUserCount) {
            // The full needReadUser.size goes in, not the number left hidden. So 7 targets pass 7.
            spannableStringBuilder.append(
                JvtdRes.getString(R.string.jim_reminder_wait_a_few_people, needReadUser.size)
            )
        }

        // Each target counts at most once, and reports from people who were not targeted are
        // ignored. Example: 3 targets, reports from 2 of them plus 1 outsider, gives readCount 2
        // and a label with 1 unread.
        val readCount = needReadUser.count { u -> reportList.any { it.reporterUid == u.targetUid } }
        //分支二:全部已读
        if (needReadUser.size <= readCount) {
            // Because the check is <=, an empty target list (0 <= 0) also shows the all-read
            // label.
            spannableStringBuilder.append(JvtdRes.getString(R.string.label_reminder_all_read))
        } else {
            //分支三:部分(未)已读
            spannableStringBuilder.append(
                JvtdRes.getString(
                    R.string.label_reminder_un_read_count,
                    needReadUser.size - readCount
                )
            )
                .setForegroundColor(JvtdRes.getColor(color_main))
        }

        //设置显示
        textView.text = spannableStringBuilder.create()
    }


    override fun getDefaultLayout(): Int {
        // isFrom true gives message_reminder_view_layout, and false gives the "me" layout.
        return if (isFrom) {
            R.layout.message_reminder_view_layout
        } else {
            R.layout.message_reminder_me_view_layout
        }
    }

    override fun createNewHolder(parent: ViewParent): ReminderMessageHolder {
        // The parent is not used. The views are attached later in bindView.
        return ReminderMessageHolder()
    }

    inner class ReminderMessageHolder : AvatarEpoxyHolder() {
        //消息内容
        var fromTextView: JimTextView? = null

        //"快速回复" 按钮
        var tvQuickReply: View? = null

        //配图
        var ivReminderImage: ImageView? = null

        //"已读信息" 的提示文字
        var tvReminderReadInfo: TextView? = null

        /**
         * findViewById returns null when the chosen layout lacks an id. The nullable fields hold
         * that null, and bind checks each one before use.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            fromTextView = itemView.findViewById(R.id.message_text_view)
            tvQuickReply = itemView.findViewById(R.id.tv_quick_reply)
            ivReminderImage = itemView.findViewById(R.id.iv_reminder_image)
            tvReminderReadInfo = itemView.findViewById(R.id.tv_reminder_read_info)
        }
    }


}
