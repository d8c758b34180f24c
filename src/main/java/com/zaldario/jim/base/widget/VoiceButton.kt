package com.zaldario.jim.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zaldario.jim.R

/**
 * The voice/keyboard switch of the chat input, like EmojiButton: it shows the microphone while
 * the keyboard is in use and the keyboard while the hold-to-talk view is shown; each tap reports
 * the other state.
 */
class VoiceButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var listener: Listener? = null

    init {
        showVoiceView(false)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun showVoiceView(isShow: Boolean) {
        if (isShow) {
            setImageResource(R.drawable.ic_im_icon_keyboard)
            setOnClickListener {
                listener?.onShowVoiceView(false)
                showVoiceView(false)
            }
        } else {
            setImageResource(R.drawable.ic_im_icon_audio)
            setOnClickListener {
                listener?.onShowVoiceView(true)
                showVoiceView(true)
            }
        }
    }

    interface Listener {
        fun onShowVoiceView(isShow: Boolean)
    }
}
