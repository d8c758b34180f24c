/*
 * Binds each mention record to a row that shows the sender's avatar and name, the message time,
 * the content, the chat name and an unread marker. The adapter holds the list as given and never
 * replaces it. Clicking a row flips that record's read flag in place, rebinds the row so the
 * marker changes, and then opens the chat at the mentioned message through JumpUtils.
 */
package com.zaldario.jim.ui.at.atme

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.imview.text.JimTextView
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.JumpUtils
import com.zaldario.jim.data.bean.AtMeResBean
import com.zaldario.ui.circleimage.CircleTxtImageView
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AtMeAdapter(var context: Context, var list: List<AtMeResBean>) :
    RecyclerView.Adapter<AtMeAdapter.ViewHolder>() {
    /**
     * Each row's child views are looked up once here and reused on every rebind.
     */
    class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var avatarIv: CircleTxtImageView = convertView.findViewById(R.id.avatar_iv)
        var tvName: TextView = convertView.findViewById(R.id.tv_name)
        var tvTime: TextView = convertView.findViewById(R.id.tv_time)
        var tvContent: JimTextView = convertView.findViewById(R.id.tv_content)
        var tvChatName: TextView = convertView.findViewById(R.id.tv_chatName)
        var ivRead: ImageView = convertView.findViewById(R.id.iv_read)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while still
        // using the parent's layout params.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.at_me_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.tvName.text = bean.senderName

        var url: String? = null

        // With no pic, url stays null, and setImageText receives a null url together with the
        // sender name.
        if (!TextUtils.isEmpty(bean.pic)) {
            url = FileUtils.buildFilePath(bean.pic)
        }

        holder.avatarIv.setImageText(url, "${bean.senderName}", 12f) // 加载图片

        // The formatter runs twice, once to test for an empty result and once for the text, and a
        // null createTime throws at the !! before either call.
        holder.tvTime.text = if (!TextUtils.isEmpty(
                DateUtils.getTimeByChatMessage(
                    Date(
                        bean.createTime!!
                    )
                )
            )
        )
            DateUtils.getTimeByChatMessage(Date(bean.createTime!!))
        else
            ""
        // The content text is built on the main thread and set in bind order, so a recycled
        // holder ends with text from its current bean.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            holder.tvContent.setText(bean.data, R.color.color_gray_111111)
        }
        holder.tvChatName.text =
            if (TextUtils.isEmpty(bean.chatName)) context.getString(R.string.unknown_session_name) else bean.chatName

        // Unread rows get the at_me_round drawable, and read rows get the white color resource in
        // its place.
        holder.ivRead.setImageResource(if (!bean.read) R.drawable.at_me_round else com.zaldario.imview.R.color.white)

        holder.itemView.setOnClickListener {
            // Only an unread record is changed, so clicking a read row just opens the chat;
            // position is the value captured when the row was bound.
            if (!bean.read) {
                bean.read = true
                notifyItemChanged(position)
            }
            JumpUtils.jumpToChat("${bean.chatId}", bean.msgId)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
