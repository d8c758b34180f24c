/*
 * Shows a chat message that replies to a group reminder or announcement. The layout depends on
 * isFrom, and TextMessageHolder finds its views in bindView. bind then fills those views: the
 * reply text, a line naming the replied reminder's sender and data, and a click handler. That
 * handler uses repliedReminderType to pick which detail screen to open.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.imview.text.JimTextView
import com.zaldario.jim.R
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.ui.toast.JvtdToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Description: 回复群公告消息视图模型
 **/
class MessageReminderReplyModel(
    adapter: MessageAdapter,
    pojo: ImInfoItemPojo,
    private val isFrom: Boolean
) : BaseChatModel<MessageReminderReplyModel.TextMessageHolder>(adapter, pojo), View.OnLongClickListener {

    override fun bind(holder: TextMessageHolder) {
        super.bind(holder)
        if (data == null) {
            return
        }
        // The cast throws if the item view is null or its context is not an AppCompatActivity.
        val context = holder.itemView?.context as AppCompatActivity
        context.lifecycleScope.launch(Dispatchers.IO) {
            holder.fromTextView?.setText(data!!.content)
        }
        holder.llContent?.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = it.lastClickTime
            // The last click time is stored on the view itself. For example, clicks at 1000 ms and
            // 1500 ms: the second is ignored because 500 is not over 800, while a click at 1900 ms
            // goes through.
            if (currentTimeMillis - lastClickTime > 800) { // 800毫秒内只允许触发一次
                it.lastClickTime = currentTimeMillis
                // 群通知已删除
                if(data!!.repliedReminderType == null){
                    JvtdToast.show(R.string.reminder_does_not_exist)
                    return@setOnClickListener
                }
                // Any non-zero type opens the announcement detail, keyed by the reminderPojo's
                // reminderId plus the message and chat ids. Type 0 opens the reminder detail,
                // keyed only by repliedReminderId.
                if(data!!.repliedReminderType != 0) { // 群公告
                    ARouter.getInstance()
                        .build("/im/group/announcement/detail")
                        .withString("reminderId", data!!.reminderPojo?.reminder?.reminderId)
                        .withString("msgId", data!!.mid)
                        .withString("chatId", data!!.chatId)
                        .navigation(holder.itemView?.context)
                } else { //群通知
                    ARouter.getInstance()
                        .build("/im/reminder/detail")
                        .withString("reminderId", data!!.repliedReminderId)
                        .navigation(holder.itemView?.context)
                }
            }
        }
        // The sender name is formatted into the string resource, then repliedReminderData is
        // appended in the main color. A null repliedReminderData is appended as the text "null".
        val text = JvtdRes.getString(R.string.jim_reminder_reply_content_desc, data!!.repliedReminderSenderName)
        val reminderInfo = SpannableStringUtils.getBuilder(text, holder.itemView!!.context)
            .append(data!!.repliedReminderData.toString())
            .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
            .create()
        holder.tvFromReminderInfo?.text = reminderInfo
        // Long presses on the reply text are handled by this model, which implements
        // View.OnLongClickListener.
        holder.fromTextView?.setOnLongClickListener(this)
    }

    override fun getDefaultLayout(): Int {
        // isFrom selects the incoming layout; otherwise the layout for the user's own messages is
        // used.
        return if (isFrom) R.layout.message_reminder_reply_view_layout
        else R.layout.message_reminder_reply_me_view_layout
    }

    override fun createNewHolder(parent: ViewParent): TextMessageHolder {
        return TextMessageHolder()
    }

    /**
     * The three view fields stay null until bindView runs, which is why bind reaches them through
     * safe calls.
     */
    inner class TextMessageHolder : AvatarEpoxyHolder() {
        var fromTextView: JimTextView? = null
        var tvFromReminderInfo: TextView? = null
        var llContent: View? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            fromTextView = itemView.findViewById(R.id.message_text_view)
            tvFromReminderInfo = itemView.findViewById(R.id.tv_from_reminder_info)
            llContent = itemView.findViewById(R.id.ll_content)
        }
    }
}
