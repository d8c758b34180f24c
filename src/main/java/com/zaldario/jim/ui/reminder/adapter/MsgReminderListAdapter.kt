/*
 * Lists message reminders and builds each row in one of two ways, depending on whether the
 * logged-in user sent it. Your own reminders show the recipients with read icons and an unread
 * summary; reminders from others show the sender's avatar, name and an unread dot. Both kinds also
 * show the content, source chat and time. Tapping a row or its comment button opens a detail
 * screen through ARouter, marks an unread item as read locally and posts a DataBus notification.
 * dataList belongs to the adapter and changes only through the methods below, each of which makes
 * its own notify call.
 */
package com.zaldario.jim.ui.reminder.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.imview.text.JimTextView
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.callback.OnResultCallBack
import com.zaldario.jim.data.bean.MsgReminderListBean
import com.zaldario.jim.data.bean.ReminderInfoBean
import com.zaldario.jim.data.buskey.DataBusReminderNotify
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.ext.singleClick
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * reminderType decides what happens to a row once it is read: with value 2 the row is removed,
 * otherwise it is redrawn.
 */
class MsgReminderListAdapter(
    private val mContext: Context,
    private val reminderType: Int
) : RecyclerView.Adapter<MsgReminderListAdapter.ViewHolderAdapter>() {
    private val dataList: MutableList<MsgReminderListBean.MsgReminderItemBean> = mutableListOf()

    /**
     * Called with the row's item when its more button is tapped; the adapter does nothing else on
     * that tap.
     */
    var onMoreClick: OnResultCallBack<MsgReminderListBean.MsgReminderItemBean>? = null

    inner class ViewHolderAdapter(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var icon_header: CircleTxtImageView = convertView.findViewById(R.id.icon_header)
        var tv_title: JimTextView = convertView.findViewById(R.id.tv_title)
        var iv_un_read: View = convertView.findViewById(R.id.iv_un_read)
        var tv_read_info: TextView = convertView.findViewById(R.id.tv_read_info)
        var time: TextView = convertView.findViewById(R.id.tv_time)
        var tv_from_chat: TextView = convertView.findViewById(R.id.tv_from_chat)
        var tv_time: TextView = convertView.findViewById(R.id.tv_time)
        var tv_name: TextView = convertView.findViewById(R.id.tv_name)
        var tv_more: View = convertView.findViewById(R.id.tv_more)
        var tv_read_info_end_more: View = convertView.findViewById(R.id.tv_read_info_end_more)
        var tv_read_info_line: View = convertView.findViewById(R.id.tv_read_info_line)
        var tv_comment: View = convertView.findViewById(R.id.tv_comment)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAdapter {
        val view = LayoutInflater.from(mContext)
            .inflate(com.zaldario.jim.R.layout.reminder_list_item_layout, parent, false)
        return ViewHolderAdapter(view)
    }

    override fun onBindViewHolder(holder: ViewHolderAdapter, position: Int) {
        val selfId = ImConst.loginUserInfo?.userId
        val bean = dataList[position]
        // TextUtils.equals treats two nulls as equal, so with no logged-in user, a row with no
        // senderId takes the self branch.
        val isSelf = TextUtils.equals(selfId, bean.senderId)
        if (isSelf) {
            //我发出的提醒
            holder.iv_un_read.visibility = View.GONE
            holder.icon_header.visibility = View.GONE
            holder.tv_name.visibility = View.GONE
            holder.tv_read_info.visibility = View.VISIBLE
            holder.tv_read_info_line.visibility = View.VISIBLE
            // Starts with the label_send_to text; recipient names, read icons and a closing read
            // summary are appended below.
            val builder = SpannableStringUtils.getBuilder(
                JvtdRes.getString(com.zaldario.jim.R.string.label_send_to),
                mContext
            )

            val flows = bean.flows
            if (flows != null) {
                getSelfReadStatus(flows)


                val flowsIterator = flows.iterator()
                var flowIndex = 0
                while (flowsIterator.hasNext()) {
                    val bean = flowsIterator.next()
                    // Only the first five recipients are named. On the sixth, the total count is
                    // appended and the loop stops: 7 flows give names 0–4 with icons, then the
                    // count 7. Five or fewer flows get no total.
                    if (flowIndex < 5) {
                        if (flowIndex == 0) {
                            builder.append("${bean.name}")
                        } else {
                            builder.append("，${bean.name}")
                        }.setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main_level6))
                        // A recipient counts as read only when readReportTime is set and not 0;
                        // the unread count below applies the opposite test.
                        if (bean.readReportTime != null && bean.readReportTime != 0L) {
                            //已读
                            builder.append(" ")
                                .setResourceId(com.zaldario.jim.R.mipmap.icon_reminder_read)
                        } else {
                            //未读
                            builder.append(" ")
                                .setResourceId(com.zaldario.jim.R.mipmap.icon_reminder_unread)
                        }
                    } else {
                        //将所有人 数量加起来
                        builder.append(
                            JvtdRes.getString(
                                com.zaldario.jim.R.string.label_reminder_total_user_count,
                                flows!!.size
                            )
                        )
                        break
                    }
                    flowIndex++
                }


                // Counted over all flows, not just the five named, so 7 recipients with 2 unread
                // append the unread text with 2; zero unread appends the all-read label.
                var unReadCount = 0
                flows.forEach {
                    if (it.readReportTime == null || it.readReportTime == 0L) {
                        unReadCount++
                    }
                }
                if (unReadCount > 0) {
                    builder.append(
                        JvtdRes.getString(
                            com.zaldario.jim.R.string.label_reminder_un_read_count2,
                            unReadCount
                        )
                    )
                } else {
                    builder.append(JvtdRes.getString(com.zaldario.jim.R.string.label_reminder_all_read))
                }
            }
            // When flows is null, only the label_send_to prefix is shown.
            holder.tv_read_info.text = builder.create()
        } else {
            //别人提醒我的
            holder.tv_read_info.visibility = View.GONE
            holder.tv_read_info_line.visibility = View.GONE
            holder.icon_header.visibility = View.VISIBLE
            holder.tv_name.visibility = View.VISIBLE

            // The third argument is 12f (24f / 2); the avatar gets the built path of bean.pic and
            // the sender name as its text.
            holder.icon_header.setImageText(
                FileUtils.buildFilePath(bean.pic),
                "" + bean.name,
                24f / 2
            )
            holder.tv_name.text = "" + bean.name
            holder.tv_read_info_end_more.visibility = View.GONE
            // The dot shows only when readState is explicitly false; null is treated like read.
            holder.iv_un_read.visibility = if (bean.readState == false) View.VISIBLE else View.GONE
        }
        //content
        val contentStr = bean.contentObejct?.body?.text
        (holder.itemView.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
            // Runs in a coroutine on Dispatchers.IO in the hosting activity's lifecycleScope; the
            // context cast requires the row to sit in an AppCompatActivity.
            holder.tv_title.setText(
                "$contentStr",
                com.zaldario.resource.R.color.color_text_h1
            )
        }
        // When chatName is empty, the source becomes the name of the last flow whose userId
        // differs from the logged-in user: flows [me, A, B] give B. If no such flow has a name,
        // the user's own full name is used. A null flows leaves it empty.
        var formChat = bean.chatName
        if (TextUtils.isEmpty(formChat) && TextUtils.isEmpty(formChat)) {
            bean.flows?.let { flows ->
                flows.forEach {
                    if (it.userId != ImConst.loginUserInfo?.userId) {
                        formChat = it.name
                    }
                }
                if (TextUtils.isEmpty(formChat)) {
                    formChat = ImConst.loginUserInfo?.userFullName
                }
            }
        }
        holder.tv_from_chat.text = JvtdRes.getString(
            com.zaldario.jim.R.string.label_reminder_from_chat,
            formChat?.trim()
        )
        // header.order is read as a millisecond timestamp. Empty gives 0; a non-numeric value
        // gives null, which parseTime also turns into 0.
        val timestamp = if (bean.contentObejct?.header?.order.isNullOrEmpty()) {
            0L
        } else {
            bean.contentObejct?.header?.order?.toLongOrNull()
        }
        holder.tv_more.setOnClickListener {
            onMoreClick?.onResult(bean)
        }
        holder.tv_comment.singleClick {
            toDetail(bean, true)
        }
        holder.tv_time.text = parseTime(timestamp)
        holder.itemView.singleClick {
            toDetail(bean)
        }
    }

    /**
     * Called from a row tap and from the comment button. isComment true sends actionType "comment"
     * and false sends null. An item with a null type only shows a toast.
     */
    fun toDetail(
        item: MsgReminderListBean.MsgReminderItemBean,
        isComment: Boolean = false
    ) {
        if (item.type == null) {
            JvtdToast.show(com.zaldario.jim.R.string.reminder_does_not_exist)
        } else {
            val actionType = when (isComment) {
                true -> "comment"
                else -> null
            }
            // Type 0 opens the reminder detail route with the reminderId. Every other type opens
            // the group announcement detail route, which also gets msgId and chatId.
            if (item.type == 0) {
                ARouter.getInstance()
                    .build("/im/reminder/detail")
                    .withString("actionType", actionType)
                    .withString("reminderId", item.reminderId)
                    .navigation(mContext)
            } else {
                ARouter.getInstance()
                    .build("/im/group/announcement/detail")
                    .withString("actionType", actionType)
                    .withString("msgId", item.msgId)
                    .withString("reminderId", item.reminderId)
                    .withString("chatId", item.chatId)
                    .navigation(mContext)
            }
            // Only rows that are explicitly unread are marked, so reopening a read row neither
            // changes the list nor posts the event again.
            if (item.readState == false) {
                item.readState = true
                // The index is looked up before the row leaves dataList, because indexOf can no
                // longer find the item afterwards.
                if (reminderType == 2) {
                    //刷新
                    notifyItemRemoved(dataList.indexOf(item))
                    dataList.remove(item)
                } else {
                    notifyItemChanged(dataList.indexOf(item))
                }

                // Posted under the simple name of DataBusReminderNotify, carrying code 3 and the
                // item's reminderId and msgId.
                DataBus.with<DataBusReminderNotify>(DataBusReminderNotify::class.java.simpleName, true)
                    .postValue(
                        DataBusReminderNotify(
                            3,
                            ReminderInfoBean(
                                reminderId = item.reminderId.toString(),
                                msgId = item.msgId
                            )
                        )
                    )
            }
        }
    }

    /**
     * Returns true when any flow's userId matches the logged-in user; a null list gives false.
     */
    private fun getSelfReadStatus(flows: ArrayList<MsgReminderListBean.MsgFlowsBean>?): Boolean {
        var is_read = false
        flows?.forEach {
            if (it.userId == ImConst.loginUserInfo?.userId) {
                is_read = true
            }
        }
        return is_read
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces all rows; a null list leaves the adapter empty.
     */
    fun setList(mList: List<MsgReminderListBean.MsgReminderItemBean>?) {
        dataList.clear()
        addList(mList)
    }

    /**
     * Removes only the first row whose reminderId matches, with the index counted alongside the
     * iterator; no match changes nothing.
     */
    fun delete(reminderId: String?) {
        val iterator = dataList.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.reminderId == reminderId) {
                notifyItemRemoved(index)// 通知数据已经改变
                dataList.removeAt(index)
                break
            }
            index++
        }
    }

    /**
     * Indexes at or beyond the list size are ignored.
     */
    fun delete(index: Int) {
        if (dataList.size > index) {
            notifyItemRemoved(index)// 通知数据已经改变
            dataList.removeAt(index)
        }
    }


    /**
     * Marks the first matching row as read and redraws only that row; no match changes nothing.
     */
    fun updateRead(reminderId: String?) {
        val iterator = dataList.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.reminderId == reminderId) {
                item.readState = true
                notifyItemChanged(index)// 通知数据已经改变
                break
            }
            index++
        }
    }

    /**
     * Appends the rows and redraws the whole list; a null list still triggers the redraw.
     */
    fun addList(mList: List<MsgReminderListBean.MsgReminderItemBean>?) {
        if (mList != null) {
            dataList.addAll(mList)
        }
        notifyDataSetChanged()
    }
}
