/*
 * Shows the comments on a reminder with avatar, name, content and time, and gives the logged-in
 * user's own comments a delete button. Deleting takes two steps: tapping delete passes the item to
 * onItemClick, and the caller later removes it with delete(replyMsgId). updateHeaderUrl refreshes
 * avatars without a full rebind by sending an "updateHeader" payload, which the three-argument
 * onBindViewHolder routes to initHeader.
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

import com.zaldario.imview.text.JimTextView
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.callback.OnResultCallBack
import com.zaldario.jim.data.bean.ReminderReplyBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.ext.singleClick
import com.zaldario.ui.circleimage.CircleTxtImageView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 评论
 */
class ReminderCommentAdapter(private val mContext: Context) :
    RecyclerView.Adapter<ReminderCommentAdapter.ViewHolderAdapter>() {
    var onItemClick: OnResultCallBack<ReminderReplyBean>? = null
    /**
     * Public; changes made to it directly need a matching notify call to show.
     */
    val dataList: MutableList<ReminderReplyBean> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAdapter {
        return ViewHolderAdapter(
            LayoutInflater.from(mContext)
                .inflate(R.layout.reminder_comment_item_layout, parent, false)
        )
    }

    /**
     * 直接更新头像
     */
    fun updateHeaderUrl(updateListIndex: List<Int>) {
        // Indexes are handled in order, and the method returns at the first one past the end, so
        // later ones are skipped: with 3 comments and [0, 5, 1], only row 0 is refreshed.
        updateListIndex.forEach { index ->
            if (index > dataList.size - 1) {
                return
            }
            notifyItemChanged(index, "updateHeader")
        }
    }

    override fun onBindViewHolder(holder: ViewHolderAdapter, position: Int) {
        //登录者标识,负责和删除按钮显示交互
        val loginUserInfo = ImConst.loginUserInfo
        val userId = loginUserInfo?.userId
        val item = dataList[position]
        // Ownership is compared by value; with no logged-in user, userId is null and matches only
        // a null replierUid.
        val isMine = TextUtils.equals(userId, item.replierUid)
        if (isMine) {
            holder.tv_delete.visibility = View.VISIBLE
        } else {
            holder.tv_delete.visibility = View.GONE
        }
        holder.tv_name.visibility = View.VISIBLE

        initHeader(holder, position)
        holder.tv_name.text = item.replierName + ""

        val content = item.replyContent ?: ""
        // 在IO线程中设置内容
        (holder.itemView.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
            // Set in a coroutine on Dispatchers.IO in the hosting activity's lifecycleScope; the
            // cast requires an AppCompatActivity context.
            holder.tv_title.setText(content, com.zaldario.resource.R.color.color_646A73)
        }
        holder.tv_time.text = parseTime(item.replyTime)

        holder.tv_delete.singleClick {
            onItemClick?.onResult(item)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolderAdapter,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. A non-empty payload list whose first entry is not
        // "updateHeader" leaves the row untouched, while an empty list falls through to the full
        // bind.
        if(payloads.isNotEmpty()) {
            if ("updateHeader" == payloads[0]) {
                initHeader(holder, position)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun initHeader(holder: ViewHolderAdapter, position: Int) {
        val item = dataList[position]
        // 头像
        var headerPath = item.headerUrl
        // Only non-empty paths go through buildFilePath; null or empty values reach setImageText
        // unchanged, together with the replier name and 10F.
        if(!TextUtils.isEmpty(headerPath)) {
            headerPath = FileUtils.buildFilePath(headerPath)
        }
        holder.icon_header.setImageText(headerPath, "" + item.replierName, 10F)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setList(mList: List<ReminderReplyBean>?) {
        dataList.clear()
        addList(mList)
    }

    fun addList(mList: List<ReminderReplyBean>?) {
        if (mList != null) {
            dataList.addAll(mList)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolderAdapter(convertView: View) :
        RecyclerView.ViewHolder(convertView) {
        var icon_header: CircleTxtImageView = convertView.findViewById(R.id.icon_header)
        var tv_title: JimTextView = convertView.findViewById(R.id.tv_title)
        var tv_time: TextView = convertView.findViewById(R.id.tv_time)
        var tv_name: TextView = convertView.findViewById(R.id.tv_name)
        var tv_delete: TextView = convertView.findViewById(R.id.tv_delete)
    }


    /**
     * Drops the year when it matches the current year and treats null as 0 ms, the same as the
     * top-level parseTime.
     */
    fun parseTime(createTime: Long?): String {
        val nowCalendar: Calendar = Calendar.getInstance()
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(createTime ?: 0)
        return if (nowCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            val sFormat = SimpleDateFormat("MM月dd日 HH:mm")
            sFormat.format(calendar.time)
        } else {
            val sFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
            sFormat.format(calendar.time)
        }
    }

    /**
     * Removes the first comment whose replyMsgId matches, notifying position i before the iterator
     * drops it; no match changes nothing.
     */
    fun delete(replyMsgId: String?) {
        run {
            val iterator: MutableIterator<ReminderReplyBean> = dataList.iterator()
            var i = 0
            while (iterator.hasNext()) {
                val comment = iterator.next()
                if (comment.replyMsgId == replyMsgId) {
                    notifyItemRemoved(i)
                    iterator.remove()
                    break
                }
                i++
            }
        }
    }
}
