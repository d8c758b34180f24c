/*
 * Lists chat messages in a RecyclerView, one row per entry of imMessageList, showing the sender
 * name, a full-width colon and the text that MessageUtil.parseMessageContent builds from the
 * message type and content. The row count is capped. Each bind fills its row from a coroutine in
 * the hosting activity's lifecycleScope.
 */
package com.zaldario.jim.ui.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.imview.text.JimTextView
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.MessageUtil
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageChatRecordAdapter(
    var imMessageList: List<ImInfoItemPojo>,

) : RecyclerView.Adapter<MessageChatRecordAdapter.ViewHolder>() {


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvContent: JimTextView = view.findViewById(R.id.tv_content)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.message_chat_record_item_layout,
            parent, false
        )
        return ViewHolder(view)
    }

    /**
     * Caps the list at four rows: six messages show four, three show three, and an empty list
     * shows none.
     */
    override fun getItemCount(): Int =
        if (imMessageList.size <= 4) imMessageList.size else 4

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's context must be an AppCompatActivity or the cast throws; the text is set
        // from a coroutine on Dispatchers.IO in that activity's lifecycleScope, so it ends with
        // the activity's lifecycle.
        val pojo = imMessageList[position]
        (holder.itemView.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
            holder.tvContent.setText(
                pojo.senderName + "：" + MessageUtil.parseMessageContent(
                    pojo.type,
                    pojo.content
                ), R.color.jim_chat_item_time_color
            )
        }
    }


}
