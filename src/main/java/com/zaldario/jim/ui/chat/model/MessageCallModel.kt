/*
 * Shows a call record message in the chat list as a single text line with a call-type icon on its
 * left. The message content is parsed from JSON into a MessageCallBean, and its type picks both
 * the icon and the label. The trailing tag says "tap to call back" for incoming messages and "tap
 * to redial" for sent ones.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.TextView

import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MessageCallBean
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.lightBlue
import com.zaldario.jim.ui.chat.MessageAdapter

class MessageCallModel(adapter: MessageAdapter,  pojo: ImInfoItemPojo?, private val isFrom: Boolean) :
    BaseChatModel<MessageCallModel.LinkMessageHolder>(adapter, pojo), View.OnLongClickListener {
    override fun bind(holder: LinkMessageHolder) {
        super.bind(holder)
        if (data != null) {
            // The content string is JSON; a null result leaves bean null and falls through to the
            // else branch below.
            val bean = GsonUtil.getInstance().fromJson(data?.content, MessageCallBean::class.java);
            // The same tag is appended to the text and then passed to lightBlue when the text is
            // set.
            val tag = if (isFrom) "点击回拨" else "点击重拨"
            // Types 0 to 3 select the voice-call, video-call, smart-call and plain-call icons. Any
            // other value yields an empty string and leaves the drawable from an earlier bind in
            // place.
            val txt = when (bean?.type) {
                0 -> {
                    holder.tvContent?.setCompoundDrawables(
                        JvtdRes.getDrawable(R.mipmap.icon_message_voice_call)?.apply {
                            // setCompoundDrawables draws nothing unless the drawable has bounds,
                            // so each icon is sized here to 18×18 dp.
                            this.setBounds(0, 0, 18.dp2px, 18.dp2px)
                        },
                        null,
                        null,
                        null
                    )
                    // 等待TRTC完成
                    "等待TRTC完成 $tag"
                }
                1 -> {
                    holder.tvContent?.setCompoundDrawables(
                        JvtdRes.getDrawable(R.mipmap.icon_message_video_call)?.apply {
                            this.setBounds(0, 0, 18.dp2px, 18.dp2px)
                        },
                        null,
                        null,
                        null
                    )
                    // 等待TRTC完成
                    "等待TRTC完成 $tag"
                }
                2 -> {
                    holder.tvContent?.setCompoundDrawables(
                        JvtdRes.getDrawable(R.mipmap.icon_message_smart_call)?.apply {
                            this.setBounds(0, 0, 18.dp2px, 18.dp2px)
                        },
                        null,
                        null,
                        null
                    )

                    // 智能办公电话
                    "智能办公电话 $tag"
                }
                3 -> {
                    holder.tvContent?.setCompoundDrawables(
                        JvtdRes.getDrawable(R.mipmap.icon_message_call)?.apply {
                            this.setBounds(0, 0, 18.dp2px, 18.dp2px)
                        },
                        null,
                        null,
                        null
                    )
                    // 普通电话
                    "普通电话 $tag"
                }
                else -> {
                    ""
                }
            }
            // For an unknown type, txt is empty but still goes through lightBlue with the tag.
            holder.tvContent?.text = txt.lightBlue(tag)
        }


    }


    override fun getDefaultLayout(): Int {
        return if (isFrom) R.layout.message_call_view_layout else R.layout.message_call_me_view_layout
    }

    override fun createNewHolder(parent: ViewParent): LinkMessageHolder {
        return LinkMessageHolder()
    }

    inner class LinkMessageHolder : AvatarEpoxyHolder() {
        var tvContent: TextView? = null
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tvContent = itemView.findViewById(R.id.tv_content)
        }
    }


}
