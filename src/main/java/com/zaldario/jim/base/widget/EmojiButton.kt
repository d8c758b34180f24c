/*
 * Image button that switches between an emoji icon and a keyboard icon. Each click tells the
 * listener the new state and rebinds the button to the opposite state. It starts in the emoji-icon
 * state, so the first click asks to show emoji.
 */
package com.zaldario.jim.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zaldario.jim.R

class EmojiButton : AppCompatImageView {

    var listener: Listener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        showEmojiView(false)
    }

    /**
     * Calling this directly changes the icon and click action without notifying the listener.
     */
    fun showEmojiView(isShow: Boolean) {
        if (isShow) {
            //正在显示键盘按钮
            this.setImageResource(R.drawable.ic_im_icon_keyboard)
            this.setOnClickListener {
                listener?.onShowEmoji(false)
                showEmojiView(false)
            }
        } else {
            //正在显示表情按钮
            this.setImageResource(R.drawable.ic_im_icon_emoji)
            this.setOnClickListener {
                listener?.onShowEmoji(true)
                showEmojiView(true)
            }
        }
    }

    interface Listener {
        fun onShowEmoji(isShow: Boolean)
    }
}
