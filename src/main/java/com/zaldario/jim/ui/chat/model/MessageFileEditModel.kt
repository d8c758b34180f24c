/*
 * Renders a bubble announcing an uploaded file with comments. bind parses the message content into
 * a MessageBodyFileEditBean, which is kept in a field and replaced on every bind. It then shows
 * the comments and builds a two-color HTML line from the sender and file names. Tapping the file
 * name hands the message to the hosting HChatActivity. isForm picks the layout, and the holder's
 * views are looked up in bindView.
 */
package com.zaldario.jim.ui.chat.model

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.widget.TextView

import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MessageBodyFileEditBean
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.chat.HChatActivity
import com.zaldario.jim.ui.chat.MessageAdapter

class MessageFileEditModel(
    adapter: MessageAdapter,
    pojo: ImInfoItemPojo,
    private val isForm: Boolean
) : BaseChatModel<MessageFileEditModel.MessageFileEditHolder>(adapter, pojo) {

    private var fileEditMessageBean : MessageBodyFileEditBean?= null
    override fun bind(holder: MessageFileEditHolder) {
        super.bind(holder)
        data?:return

        fileEditMessageBean  = GsonUtil.getInstance().fromJson(
            data?.content,
            MessageBodyFileEditBean::class.java
        )

        // A null comments value leaves the view showing empty text.
        holder.tvComments?.text = fileEditMessageBean?.comments

        // sender and file names are escaped before being rendered as HTML
        val senderName = TextUtils.htmlEncode(fileEditMessageBean?.senderName.toString())
        val fileName = TextUtils.htmlEncode((fileEditMessageBean?.fileName ?: null).toString())
        // For a sender of A<B and a file x.doc, the encoded names render as A<B in grey and x.doc
        // in blue, with no markup taken from either name.
        val text = "<font color='#8F959E'>${senderName}上传的文件：</font><font color='#1890FF'>${fileName}</font>"
        holder.tvFileName?.text = Html.fromHtml(text)

        // The listener is reattached on every bind, so a recycled view acts on the message bound
        // last.
        holder.tvFileName?.setOnClickListener {
            // Only an HChatActivity context is acted on, and any other host ignores the tap.
            // data!! is read at tap time and throws if it has become null.
            if(holder.tvFileName?.context is HChatActivity){
                (holder.tvFileName?.context as HChatActivity).fileBubblesOnClick(data!!,2)
            }
        }
    }

    /**
     * 切换视图
     */
    override fun getDefaultLayout(): Int {
        return if(isForm){
            R.layout.message_file_edit_view_layout
        }else{
            R.layout.message_file_edit_me_view_layout
        }
    }

    override fun createNewHolder(parent: ViewParent): MessageFileEditHolder {
        return MessageFileEditHolder()
    }

    inner class MessageFileEditHolder : AvatarEpoxyHolder() {
        var tvComments: TextView? = null
        var tvFileName: TextView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tvComments = itemView.findViewById(R.id.tv_comments)
            tvFileName = itemView.findViewById(R.id.tv_fileName)
        }
    }
}
