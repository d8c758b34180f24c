/*
 * Shows a system hint row in the chat list by putting the message's notice content into a single
 * TextView.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.zaldario.jim.R
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.chat.MessageAdapter

/**
 * description ：聊天界面系统提示布局
 */
class SystemHintModel constructor(adapter: MessageAdapter,
                                  pojo: ImInfoItemPojo?) : BaseChatModel<SystemHintModel.SystemHintHolder>(adapter, pojo) {
    override fun createNewHolder(parent: ViewParent): SystemHintHolder {
        return SystemHintHolder()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.message_system_hint_layout
    }

    /**
     * This bind does not call super.bind, and a missing data or noticePojo sets null text, which
     * the TextView shows as empty.
     */
    override fun bind(holder: SystemHintHolder) {
        holder.systemHintTextView?.let {
            it.text = data?.noticePojo?.content
        }
    }

    /**
     * Extends plain EpoxyHolder, so only the hint text view is looked up, with no avatar views.
     */
    inner class SystemHintHolder : EpoxyHolder() {
        var systemHintTextView: TextView? = null

        override fun bindView(itemView: View) {
            systemHintTextView = itemView.findViewById(R.id.message_sys_hint_text)
        }
    }
}
