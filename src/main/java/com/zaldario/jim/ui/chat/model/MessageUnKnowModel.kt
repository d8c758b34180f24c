/*
 * Shows a fixed placeholder text for a message type that has no model of its own, and picks the
 * incoming or outgoing layout by isFrom. The item's content is never read. Data only has to be
 * non-null for the text to be set.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zaldario.imview.text.JimTextView
import com.zaldario.jim.R
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.chat.MessageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 未知信息
 */
class MessageUnKnowModel(adapter: MessageAdapter, data: ImInfoItemPojo?,
                         private val isFrom: Boolean) :
    BaseChatModel<MessageUnKnowModel.TextMessageHolder>(adapter,
        data), View.OnLongClickListener {

    override fun bind(holder: TextMessageHolder) {
        super.bind(holder)
        data?.let {
            (holder.itemView?.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                // The same placeholder appears whatever the message holds.
                holder.fromTextView?.setText(content = "[暂不支持此消息类型]")
            }
        }
        // Clears any long-press handler on the card on every bind, so a recycled card offers no
        // long-press action here.
        holder.cardLayout?.setOnLongClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return if (isFrom) R.layout.message_un_know_view_layout else R.layout.message_un_know_me_view_layout
    }

    inner class TextMessageHolder : AvatarEpoxyHolder() {
        var fromTextView: JimTextView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Only the text view is looked up, and the other views come from the base holder.
            fromTextView = itemView.findViewById(R.id.message_text_view)
        }
    }

    override fun createNewHolder(parent: ViewParent): TextMessageHolder {
        return TextMessageHolder()
    }
}
