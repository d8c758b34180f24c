/*
 * Renders a forwarded chat-record bubble. The message content is JSON holding a chat name and a
 * second JSON string, which in turn holds a list of ImInfoItemPojo messages. bind decodes both
 * layers, shows the chat name, and feeds the list to a nested MessageChatRecordRecycleView through
 * a MessageChatRecordAdapter. isForm selects between the two layouts, and the holder's views exist
 * only after bindView has run.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken
import com.zaldario.common.OriginalContext
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MessageBodyChatRecordBean
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.jim.ui.record.MessageChatRecordAdapter
import com.zaldario.jim.ui.record.MessageChatRecordRecycleView

class MessageChatRecordModel (
    adapter: MessageAdapter,
    pojo: ImInfoItemPojo,
    private val isForm: Boolean
) : BaseChatModel<MessageChatRecordModel.MessageChatRecordeHolder>(adapter, pojo) {
    override fun bind(holder: MessageChatRecordeHolder) {
        super.bind(holder)
        data?:return
        val recordBean = GsonUtil.getInstance().fromJson(
            data?.content,
            MessageBodyChatRecordBean::class.java
        )
        // The inner list needs a TypeToken because a generic List type is erased at runtime. A
        // null recordBean or null content yields a null list.
        val recordList  = GsonUtil.getInstance().fromJson<List<ImInfoItemPojo>>(
            recordBean?.content,
            object :TypeToken<List<ImInfoItemPojo>>(){}.type
        )

        holder.tvChatName?.text = recordBean?.chatName
        // A null or empty list leaves the nested list as it was.
        if (!recordList.isNullOrEmpty()){
            // The adapter is created only once per view; a recycled holder is given this message's
            // list.
            if ((holder.recyclerView?.adapter ?: null) == null) {
                val adapter = MessageChatRecordAdapter(recordList)
                // The layout manager is set only together with the first adapter. The !! throws if
                // the shared context is absent.
                holder.recyclerView?.layoutManager = LinearLayoutManager(OriginalContext.INSTANCE.context!!)
                holder.recyclerView?.adapter = adapter
            } else {
                (holder.recyclerView?.adapter as MessageChatRecordAdapter).imMessageList = recordList
                // The cast just above relies on the adapter having been created by the first
                // branch. After the list is swapped in, a full refresh is requested so the nested
                // rows match this message instead of the previous one.
                holder.recyclerView?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 切换视图
     */
    override fun getDefaultLayout(): Int {
        return if(isForm){
            R.layout.message_chat_record_view_layout
        }else{
            R.layout.message_chat_record_me_view_layout
        }
    }

    override fun createNewHolder(parent: ViewParent): MessageChatRecordeHolder {
        return  MessageChatRecordeHolder()
    }

    inner class  MessageChatRecordeHolder : AvatarEpoxyHolder() {
        var recyclerView: MessageChatRecordRecycleView? = null
        var tvChatName: TextView?= null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tvChatName = itemView.findViewById(R.id.tv_chatName)
            recyclerView = itemView.findViewById(R.id.recycler_view)
        }
    }
}
