/*
 * Binds one text chat message to its row. The layout is chosen by isFrom, and TextMessageHolder
 * looks up the text, reply preview, reply button and +1 icon once. Each bind then fills those
 * views from the message item. The text is set in a coroutine on the activity's lifecycle scope,
 * and @-mention and link taps are routed through ARouter to a person page or a web page. The reply
 * preview and the reply button depend on fields of the item, while showAddOne is set from outside
 * and read at bind.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.imview.text.JimTextView
import com.zaldario.imview.text.JimTxtTransform
import com.zaldario.jim.R
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.jim.ui.reply.ImReplyButton
import com.zaldario.jim.ui.reply.JimReplyView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 普通文本信息
 */
class MessageTxtModel(
    adapter: MessageAdapter,
    data: ImInfoItemPojo?,
    private val isFrom: Boolean
) : BaseChatModel<MessageTxtModel.TextMessageHolder>(adapter, data),
    View.OnLongClickListener {

    override fun bind(holder: TextMessageHolder) {
        super.bind(holder)
        // Nothing below runs when data is null, so the recycled views keep whatever an earlier
        // bind left in them.
        data?.let { msgItem ->
            (holder.itemView?.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                holder.fromTextView?.setText(
                    content = msgItem.content,
                    atClickListener = object : JimTxtTransform.AtClickListener {
                        // Opens the person page, passing the tapped mention's uid under USER_ID.
                        // The title is not used.
                        override fun onClick(title: String, uid: String) {
                            //点击@人员
                            ARouter.getInstance().build("/organization/person")
                                .withString("USER_ID", uid)
                                .navigation(holder.itemView?.context)
                        }
                    },
                    urlClickListener = object : JimTextView.UrlClickListener {
                        // Opens the web page with the tapped url under key_params_url. Navigation
                        // uses the adapter's context, not the item view's.
                        override fun onClick(url: String) {
                            //点击链接，打开网页
                            ARouter.getInstance().build("/webview/home/title")
                                .withString("key_params_url", url)
                                .navigation(adapter.context)
                        }
                    },
                    currentUser = ImConst.loginUserInfo?.userId
                )
            }
            // Long presses on the text go to this model, which implements
            // View.OnLongClickListener.
            holder.fromTextView?.setOnLongClickListener(this)
            //回复填充
            if (msgItem.repliedMsgId.isNullOrEmpty()) {
                holder.replyView?.visibility = View.GONE
            } else {
                holder.replyView?.visibility = View.VISIBLE
                holder.replyView?.flush(msgItem)
            }
            //是否显示@我的回复按钮
            val showReply = msgItem.atList?.containsKey(ImConst.loginUserInfo?.userId) == true
            if (showReply) {
                holder.replyButton?.setVisibility(View.VISIBLE)
                // The label, colour and icon are set again on every bind, so a recycled button
                // always starts from the same look.
                holder.replyButton?.getReplyText()?.text = JvtdRes.getString(R.string.jim_message_reply)
                holder.replyButton?.getReplyText()
                    ?.setTextColor(JvtdRes.getColor(R.color.jvtd_chat_item_subtitle_color))
                holder.replyButton?.getReplyImage()?.setVisibility(View.VISIBLE)
                // The listener is replaced on every bind, so a tap acts on this model's button and
                // data.
                holder.replyButton?.listener = View.OnClickListener {
                    onReply(holder.replyButton!!, data!!)
                }
            } else {
                holder.replyButton?.setVisibility(View.GONE)
            }
            //显示表示+1图标
            holder.addOne?.visibility =
                if (showAddOne) View.VISIBLE else View.GONE
            //点击+1
            holder.addOne?.setOnClickListener {
                // Forwards the +1 view and this message to the adapter.
                adapter.addOne(holder.addOne!!, data)
            }
        }
    }

    /**
     * Read only in bind, so a change shows after the next bind.
     */
    var showAddOne: Boolean = false

    override fun getDefaultLayout(): Int {
        // isFrom true picks the incoming layout, and false picks the "me" layout.
        return if (isFrom) R.layout.message_txt_view_layout else R.layout.message_txt_me_view_layout
    }

    inner class TextMessageHolder : AvatarEpoxyHolder() {
        var fromTextView: JimTextView? = null
        var replyButton: ImReplyButton? = null
        var addOne: ImageView? = null
        var replyView: JimReplyView? = null

        /**
         * Runs after the base lookup. An id missing from the layout leaves its field null, and
         * bind then skips it through the safe calls.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            fromTextView = itemView.findViewById(R.id.message_text_view)
            replyView = itemView.findViewById(R.id.message_reply_view)
            replyButton = itemView.findViewById(R.id.message_reply_button)
            addOne = itemView.findViewById(R.id.message_add_one)
        }
    }

    /**
     * parent is not used, because the views are attached later in bindView.
     */
    override fun createNewHolder(parent: ViewParent): TextMessageHolder {
        return TextMessageHolder()
    }
}
