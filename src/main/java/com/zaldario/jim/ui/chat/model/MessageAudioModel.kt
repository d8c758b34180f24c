/*
 * Shows a voice message in the chat list, in an incoming or outgoing layout chosen by isFrom. The
 * player is fed the message data, and an optional translation row appears under it. The unread dot
 * follows the message's play state. updateTranslate only stores the text, so it shows on the next
 * bind.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.view.ViewParent
import android.widget.TextView

import com.zaldario.jim.R
import com.zaldario.jim.base.widget.AudioPlayView
import com.zaldario.jim.base.widget.ReadPointView
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.ui.chat.MessageAdapter

class MessageAudioModel(adapter: MessageAdapter,  pojo: ImInfoItemPojo?, private val isFrom: Boolean) :
    BaseChatModel<MessageAudioModel.AudioMessageHolder>(adapter, pojo) {


    /**
     * Translation text for this message; when null or empty, the translation text and its divider
     * line are both hidden.
     */
    private var translateTxt: String? = null

    /**
     * Only stores the value; nothing on screen changes until the adapter binds this model again.
     */
    fun updateTranslate(txt: String?) {
        translateTxt = txt
    }

    override fun bind(holder: AudioMessageHolder) {
        super.bind(holder)
        if (data != null) {
            // Everything below is skipped when the message data is null, so the views keep
            // whatever a previous bind left on them.
            holder.audioPlayView?.initData(data)
            holder.audioPlayView?.setOnLongClickListener(this)
            if (translateTxt.isNullOrEmpty()) {
                holder.messageTranslateView?.visibility = View.GONE
                holder.messageTranslateLine?.visibility = View.GONE
            } else {
                holder.messageTranslateView?.visibility = View.VISIBLE
                holder.messageTranslateView?.text = translateTxt
                holder.messageTranslateLine?.visibility = View.VISIBLE
            }
            // The unread dot gets a count of 1 only when handlePlayState is 0 and a count of 0 for
            // any other state, so a message whose state is 1 shows no dot.
            holder.messageRedPoint?.setCount(if (data?.handlePlayState == 0) 1 else 0, false)
        }
    }


    override fun getDefaultLayout(): Int {
        return if (isFrom) R.layout.hchat_message_audio_from_layout else R.layout.hchat_message_audio_send_layout
    }

    override fun createNewHolder(parent: ViewParent): AudioMessageHolder {
        return AudioMessageHolder()
    }

    /**
     * Looks up the four views once per item view so that bind can work on the cached references.
     */
    inner class AudioMessageHolder : AvatarEpoxyHolder() {
        var audioPlayView: AudioPlayView? = null
        var messageTranslateView: TextView? = null
        var messageTranslateLine: View? = null
        var messageRedPoint: ReadPointView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            audioPlayView = itemView.findViewById(R.id.messageAudioPlayer)
            messageTranslateView = itemView.findViewById(R.id.messageTranslateView)
            messageTranslateLine = itemView.findViewById(R.id.messageTranslateLine)
            messageRedPoint = itemView.findViewById(R.id.messageRedPoint)
        }
    }


}
