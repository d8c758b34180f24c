/*
 * Image view that flips between an emoji icon and a keyboard icon; each tap first reports the new
 * state to the listener, if any, and then rebinds itself for the opposite state.
 */
package com.zaldario.redenvelope.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zaldario.redenvelope.R

class EmojiButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context,attrs) {
    var listener:Listener? = null
    interface Listener {
        fun onShowEmoji(isShow: Boolean)
    }

    /**
     * Sets the icon and replaces the click handler. For example, true shows the keyboard icon, and
     * a tap on it reports false and switches back.
     */
    fun showEmojiView(isShow:Boolean){
        if(isShow){
            setImageResource(R.mipmap.jim_icon_keybord)
            setOnClickListener {
                listener?.onShowEmoji(false)
                showEmojiView(false)
            }
        } else {
            setImageResource(R.mipmap.jim_icon_emoji)
            setOnClickListener {
                listener?.onShowEmoji(true)
                showEmojiView(true)
            }
        }
    }


    /**
     * Starts in the hidden state, with the emoji icon showing.
     */
    init {
        showEmojiView(false)
    }


}
