/*
 * Binds chat messages to a RecyclerView. Items whose chatType is "answer" get one layout and the
 * AI avatar, and the rest get the other layout with the signed-in user's avatar. addDataList
 * replaces the records, addItem appends one, and notifyLastItem rewrites the last message's text
 * and refreshes only that row. As a TimeLineAble it gives the decoration a title per position from
 * each item's createTime and the one before it. Row clicks tell ItemOnClick whether the answer
 * held the createGroup marker.
 */
package com.zaldario.gpt

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldario.databus.DataBus
import com.zaldario.gpt.base.utils.ClipboardHelper
import com.zaldario.gpt.base.utils.DateUtils
import com.zaldario.gpt.base.utils.FileUtils
import com.zaldario.gpt.data.bean.GptRecentChatItemResBean
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.circleimage.CircleTxtImageView

class GptMessageAdapter(
    private val context: Context,
    private var records: ArrayList<GptRecentChatItemResBean> = ArrayList()
) : RecyclerView.Adapter<GptMessageAdapter.ViewHolder>(), TimeLineItemDecoration.TimeLineAble {

    private var itemOnClick: ItemOnClick? = null
    fun addDataList(dataList: ArrayList<GptRecentChatItemResBean>?) {
        // Clears in place, so a list passed to the constructor is emptied too.
        records.clear()
        dataList?.let {
            records.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(context).inflate(
                if (viewType == 1) {
                    R.layout.gpt_message_txt_view_layout
                } else {
                    R.layout.gpt_message_txt_me_view_layout
                }, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        // 1 selects the answer layout in onCreateViewHolder, and 0 selects the user's own layout.
        return if (records[position].chatType == "answer") 1 else 0
    }

    fun addItem(tempItem: GptRecentChatItemResBean) {
        records.add(records.size, tempItem)
        notifyDataSetChanged()
    }

    /**
     * Out-of-range positions give null. For position 0 the earlier time is null, and for position
     * 3 it is item 2's time. Both times are scaled by 1000 before getTimeByMoreThen5Minute picks
     * the title.
     */
    override fun getTimeLineTitle(position: Int): String? {
        return if (position < 0) {
            null
        } else {
            if (records.isNotEmpty() && position < records.size) {
                val item = records[position]
                val time = DateUtils.date2TimeStamp(item.createTime) * 1000
                val nextItem = if ((position - 1) >= 0) {
                    val lastItem = records[position - 1]
                    DateUtils.date2TimeStamp(lastItem.createTime) * 1000
                } else {
                    null
                }
                DateUtils.getTimeByMoreThen5Minute(time, nextItem)
            } else {
                null
            }
        }
    }

    fun notifyLastItem(content: String) {
        // Needs at least one record, because with an empty list the index is -1 and this throws.
        records[records.size - 1].chatContent = content
        notifyItemChanged(records.size - 1)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set to true only for answers that hold the createGroup marker; the row click passes it
        // on.
        var isJump: Boolean? = false
        val bean = records[position]
        if (bean.chatType == "answer") {
            holder.avatarIv?.setLocalDrawable(R.drawable.icon_gpt_ai)
            holder.messageTextView?.text=bean.chatContent
            if (bean.chatContent != null && bean.chatContent?.contains("#创建团队[createGroup]") == true) {
                isJump = true
                // Only the shown text loses [createGroup]; bean.chatContent keeps it, so the copy
                // button copies the marker too.
                holder.messageTextView?.text = highStr(
                    bean.chatContent.toString().replace("[createGroup]", ""), "#创建团队"
                )
            }
        } else {
            isJump = false
            // User info is read from DataBus by its class's simple name. The avatar URL is built
            // only when a portrait path exists, and the text prefers staffName over userFullName.
            val userInfo =
                DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value
            val url = if (!TextUtils.isEmpty(userInfo?.headPortrait)) {
                FileUtils.buildFilePath(userInfo?.headPortrait)
            } else {
                null
            }
            holder.avatarIv?.setImageText(
                url,
                if (TextUtils.isEmpty(userInfo?.staffName)) {
                    userInfo?.userFullName.toString()
                } else {
                    userInfo?.staffName.toString()
                }
            )

            holder.messageTextView?.text = bean.chatContent
        }
        // Set again on each bind so a recycled holder acts on the current bean.
        holder.ivCopy?.setOnClickListener {
            ClipboardHelper.copyStr(bean.chatContent.toString(), context)
        }
        holder.itemView.setOnClickListener {
            itemOnClick?.onClick(isJump)
        }
    }

    /**
     * Splits str on needHighStr as a regex and rejoins the pieces, putting needHighStr without '#'
     * in a blue font tag between them. For example, "a#Xb" with "#X" gives a, a blue X, then b.
     * Html.fromHtml then parses the message text as HTML too.
     */
    private fun highStr(str: String, needHighStr: String): Spanned {
        if (str.contains(needHighStr)) {
            val ss = str.split(Regex(needHighStr))
            var result = ""
            if (ss.isEmpty()) {
                result = "<font color=\"#646A73\">$needHighStr</font>"
            } else {
                for (i in 0..<ss.size) {
                    result += ss[i]
                    if (i < ss.size - 1) {
                        result += "<font color=\"#3370FF\">${needHighStr.replace("#", "")}</font>"
                    }
                }
            }
            return Html.fromHtml(result)
        }
        return SpannedString(str)
    }

    override fun getItemCount(): Int {
        return records.size
    }

    fun setItemTempOnClick(itemOnClick: ItemOnClick) {
        this.itemOnClick = itemOnClick
    }

    class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * findViewById returns null when a layout lacks the id, and the ?. calls in
         * onBindViewHolder then skip that view.
         */
        var avatarIv: CircleTxtImageView? = convertView.findViewById<CircleTxtImageView>(R.id.avatar_iv)

        var messageTextView: TextView? = convertView.findViewById<TextView>(R.id.message_text_view)
        var ivCopy: ImageView? = convertView.findViewById<ImageView>(R.id.iv_copy)

    }

    interface ItemOnClick {
        fun onClick(isJump: Boolean?)
    }
}
