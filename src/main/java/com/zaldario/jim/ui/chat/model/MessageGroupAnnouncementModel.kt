/*
 * Draws one group chat row, either as a plain message or as an announcement that carries a
 * reminder with a "confirm received" button. Which case applies depends only on whether
 * reminderPojo is null. The button's state comes from comparing the logged-in user's id with the
 * reminder's sender and with the reporters in its read-report list. Clicks on the button are
 * throttled and passed to the hosting context, which must implement IChatEventListener or the cast
 * fails. Holder views are looked up in bindView and must be set before bind can use them.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView

import com.zaldario.jim.R
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ui.chat.IChatEventListener
import com.zaldario.jim.ui.chat.MessageAdapter

/**
 * 描述: 群公告
 */

class MessageGroupAnnouncementModel(
    adapter: MessageAdapter,
    data: ImInfoItemPojo?,
    private val isFrom: Boolean
) : BaseChatModel<MessageGroupAnnouncementModel.GroupAnnouncementHolder>(
    adapter,
    data
) , View.OnLongClickListener{

    override fun bind(holder: GroupAnnouncementHolder) {
        super.bind(holder)
        data?.run {
            // Starts at 0 so that a plain message, which never sets it, always falls through to
            // the serverSendTime fallback below.
            var createTime : Long? = 0
            if(reminderPojo == null){  //如果是普通的群消息
                holder.ivReminder?.visibility = View.GONE
                holder.clConfirm?.visibility = View.GONE
                holder.imTextItemRead?.visibility = View.VISIBLE
            }else { //群公告
                holder.ivReminder?.visibility = View.VISIBLE
                holder.clConfirm?.visibility = View.VISIBLE
                holder.imTextItemRead?.visibility = View.GONE
                createTime = reminderPojo?.reminder?.createTime
                //如果包含在列表中，则显示已确认，否则显示确认收到
                //发送者是自己的也当做已确认
                var  hasConfirmed =   if (reminderPojo?.reminder?.senderUid != ImConst.loginUserInfo?.userId){
                    //确认列表中有自己的回执
                    reminderPojo?.reminderReadReportList?.isNotEmpty() == true && reminderPojo?.reminderReadReportList!!.any { reminderReadReport -> reminderReadReport.reporterUid == ImConst.loginUserInfo?.userId }
                }else{
                    //自己发送的，默认是已经确认的
                    true
                }
                // The reminder counts as confirmed when the user sent it, or when some read report
                // has the user's id as reporterUid. For example, a reminder from someone else with
                // an empty report list gives false, so the button stays enabled.
                if (hasConfirmed){
                    holder.tvConfirm?.text = "已确认"
                    // Disabling a confirmed reminder stops the user from sending a second read
                    // report for it.
                    holder.tvConfirm?.isEnabled = false
                }else{
                    holder.tvConfirm?.text = "确认收到"
                    holder.tvConfirm?.isEnabled = true
                }
            }
            // A null time and a zero time are both treated as missing. If the reminder's
            // createTime is 0 and serverSendTime is also null, the current time is shown.
            if (createTime == null||createTime == 0L){
                createTime = this@MessageGroupAnnouncementModel.data?.serverSendTime
            }
            holder.tvMessageTime?.text =  DateUtils.timeStampDateStr(createTime ?: System.currentTimeMillis(),"yyyy年 MM月dd日 HH:mm")

            holder.fromTextView?.text = this@MessageGroupAnnouncementModel.data!!.content
            // The model itself is the long-click listener, since it implements
            // View.OnLongClickListener.
            holder.fromTextView?.setOnLongClickListener(this@MessageGroupAnnouncementModel)
            //注册确认监听事件
            holder.tvConfirm?.let { confirmView ->
                confirmView.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        val currentClickTime = System.currentTimeMillis()
                        val preClickTime = confirmView.lastClickTime
                        // Ignores clicks that come within 800 ms of the last accepted one. With
                        // the last click at 1000 ms, a click at 1500 ms (500 ms later) is dropped,
                        // and a click at 1900 ms is accepted. The timestamp is kept on the view,
                        // so it survives rebinding a recycled view.
                        if (currentClickTime - preClickTime>800L){
                            confirmView.lastClickTime = currentClickTime
                            (holder.itemView?.context as IChatEventListener).onReminderReadReport(this@MessageGroupAnnouncementModel.data,false)
                        }
                    }
                })
            }
        }
    }

    /**
     * isFrom picks the layout for messages from others; otherwise the layout for the user's own
     * messages is used.
     */
    override fun getDefaultLayout() =
        if (isFrom) R.layout.message_group_announcement_layout else R.layout.message_group_announcement_me_layout

    override fun createNewHolder(parent: ViewParent) = GroupAnnouncementHolder()

    /**
     * Every view field stays null until bindView runs and becomes null if the layout lacks that
     * id, which is why bind reaches them only through safe calls.
     */
    inner class GroupAnnouncementHolder : AvatarEpoxyHolder() {
        var fromTextView: TextView? = null
        var clConfirm: View? = null
        var tvConfirm : TextView? = null
        var ll_content : View? = null
        var imTextItemRead: View? = null
        var tvMessageTime : TextView? = null
        var ivReminder : ImageView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            fromTextView = itemView.findViewById(R.id.message_text_view)
            tvConfirm = itemView.findViewById(R.id.tv_confirm)
            clConfirm = itemView.findViewById(R.id.cl_confirm)
            tvMessageTime = itemView.findViewById(R.id.tv_message_time)
            ivReminder = itemView.findViewById(R.id.iv_reminder)
            ll_content = itemView.findViewById(R.id.ll_content)
            imTextItemRead = itemView.findViewById(R.id.imTextItemRead)
        }
    }
}
