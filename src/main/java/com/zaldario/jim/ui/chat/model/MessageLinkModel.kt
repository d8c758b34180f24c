/*
 * Renders a chat message that carries a shared link. bind parses the message's JSON content into
 * ImChatLinkPojo and fills the title, abstract and URL views. It loads the logo through ImageUtils
 * with a placeholder resource and wires a copy button that puts the URL on the clipboard.
 * LinkMessageHolder finds its views in bindView, and bind writes through them with safe calls.
 * getDefaultLayout picks one of two layouts by isFrom.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.utils.TextUtils
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.ClipboardHelper
import com.zaldario.jim.base.utils.ImageUtils
import com.zaldario.jim.data.pojo.ImChatLinkPojo
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ui.chat.MessageAdapter

class MessageLinkModel(adapter: MessageAdapter, infoItemPojo: ImInfoItemPojo?, isFrom: Boolean) :
    BaseChatModel<MessageLinkModel.LinkMessageHolder>(adapter, infoItemPojo),
    View.OnLongClickListener {

    private val isFrom = isFrom

    /**
     * Each view field stays null until bindView finds it, so a layout that lacks one of these ids
     * leaves that part unfilled instead of failing.
     */
    inner class LinkMessageHolder : AvatarEpoxyHolder() {
        var ivCopy: ImageView? = null
        var ivLogo: ImageView? = null
        var llContent: LinearLayout? = null
        var tvDesc: TextView? = null
        var tvLink: TextView? = null
        var tvTitle: TextView? = null
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tvDesc = itemView.findViewById(R.id.tv_desc)
            tvTitle = itemView.findViewById(R.id.tv_title)
            tvLink = itemView.findViewById(R.id.tv_link)
            ivLogo = itemView.findViewById(R.id.iv_logo)
            ivCopy = itemView.findViewById(R.id.iv_copy)
            llContent = itemView.findViewById(R.id.ll_content)
        }
    }

    override fun getDefaultLayout(): Int {
        return if (isFrom) R.layout.message_link_view_layout else R.layout.message_link_me_view_layout
    }

    override fun createNewHolder(parent: ViewParent): LinkMessageHolder {
        return LinkMessageHolder()
    }

    override fun bind(holder: LinkMessageHolder) {
        super.bind(holder)
        data?.let {
            val chatLinkPojo =
                GsonUtil.getInstance().fromJson(data?.content, ImChatLinkPojo::class.java)
            // The content block is hidden only when both title and abstract are empty, or when
            // parsing gives no object. With title "" and abstract "x" it stays visible.
            if (TextUtils.isEmpty(chatLinkPojo?.title) && TextUtils.isEmpty(chatLinkPojo?.abstract)) {
                holder.llContent?.visibility = View.GONE
            } else {
                holder.llContent?.visibility = View.VISIBLE
            }
            holder.tvTitle?.text = chatLinkPojo?.title
            holder.tvDesc?.text = chatLinkPojo?.abstract
            holder.tvLink?.text = chatLinkPojo?.linkUrl
            // The listener is set again on every bind, so it captures the chatLinkPojo of the
            // message now shown rather than that of an earlier one.
            holder.ivCopy?.setOnClickListener {
                val time = System.currentTimeMillis()
                // ignore repeated clicks within 800 ms
                if (time - it.lastClickTime > 800L) {
                    // The time is recorded only for an accepted click. Taps at 0, 500 and 900 ms
                    // after an accepted one are measured against that one, so only the 900 ms tap
                    // copies.
                    it.lastClickTime = time
                    // A null linkUrl is copied as an empty string.
                    ClipboardHelper.copyStr(chatLinkPojo?.linkUrl ?: "")
                }
            }
            ImageUtils.showImage(holder.ivLogo, chatLinkPojo?.imageUrl, R.mipmap.icon_link_hold)
        }
    }

}
