/*
 * Renders a call-record chat bubble. bind parses the message content as JSON into a
 * MessageCallBean, picks an icon and a text from its type, and writes both into the holder's
 * single TextView. isFrom decides both the layout returned by getDefaultLayout and which of the
 * two action labels is shown. createNewHolder returns an empty holder that bindView fills, so
 * tvContent exists only after the view is bound, and every access to it is null-safe.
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

class MessageChatNewMember(
    adapter: MessageAdapter,
    pojo: ImInfoItemPojo,
    private val isFrom: Boolean
) : BaseChatModel<MessageChatNewMember.ChatNewMemberMessageHolder>(adapter, pojo),
    View.OnLongClickListener {


    override fun bind(holder: ChatNewMemberMessageHolder) {
        super.bind(holder)
        // Stops early when the base model holds no message data, leaving the holder untouched.
        data?: return

        // Gson returns null for null content, so callBean can be null; when(null) then falls to
        // the else branch and the text is empty.
        val callBean = GsonUtil.getInstance().fromJson(data?.content, MessageCallBean::class.java)
        val s = if(isFrom) "点击回拨" else "点击重拨"
        // Types 0 to 3 each choose their own icon. Types 0 and 1 share the same text and differ
        // only in icon, and any other type gets an empty text.
        val msgStr = when(callBean?.type){
            0->{
                val drawable = JvtdRes.getDrawable(R.mipmap.icon_message_voice_call)
                // setCompoundDrawables draws nothing unless bounds are set, so each icon is first
                // given an 18.dp2px square.
                drawable?.setBounds(0,0, 18.dp2px, 18.dp2px);
                holder.tvContent?.setCompoundDrawables(drawable, null, null, null);
                "等待TRTC完成 $s"
            }
            1->{
                val drawable = JvtdRes.getDrawable(R.mipmap.icon_message_video_call)
                drawable?.setBounds(0,0, 18.dp2px, 18.dp2px)
                holder.tvContent?.setCompoundDrawables(drawable, null, null, null);
                "等待TRTC完成 $s"
            }
            2->{
                val drawable = JvtdRes.getDrawable(R.mipmap.icon_message_smart_call)
                drawable?.setBounds(0,0, 18.dp2px, 18.dp2px)
                holder.tvContent?.setCompoundDrawables(drawable, null, null, null);
                "智能办公电话 $s"
            }
            3->{
                val drawable = JvtdRes.getDrawable(R.mipmap.icon_message_call)
                drawable?.setBounds(0,0, 18.dp2px, 18.dp2px);
                holder.tvContent?.setCompoundDrawables(drawable, null, null, null);
                "普通电话 $s"
            }
            else->{
                ""
            }
        }
        // For type 2 with isFrom false, the text is the smart-call prefix followed by the redial
        // label, and that label is also passed to lightBlue.
        holder.tvContent?.text = msgStr.lightBlue(s)
    }

    /**
     * 切换视图
     */
    override fun getDefaultLayout(): Int {
        return if(isFrom){
            R.layout.message_call_view_layout
        }else{
            R.layout.message_call_me_view_layout
        }
    }

    override fun createNewHolder(parent: ViewParent): ChatNewMemberMessageHolder {
        return ChatNewMemberMessageHolder()
    }

    inner class ChatNewMemberMessageHolder : AvatarEpoxyHolder() {
        var tvContent: TextView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tvContent = itemView.findViewById(R.id.tv_content)
        }
    }
}
