package com.zaldario.jim.ui.chat.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zaldario.jim.ext.dp2px

/**
 * The small tip over a chat that was scrolled up: the number of new messages, or a way back to the
 * newest message. Hidden until one of the show methods is called.
 */
class QuickTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(Color.parseColor("#3370FF"))
        setPadding(12.dp2px, 6.dp2px, 12.dp2px, 6.dp2px)
        background = GradientDrawable().apply {
            cornerRadius = 16.dp2px.toFloat()
            setColor(Color.WHITE)
            setStroke(1, Color.parseColor("#E5E6EB"))
        }
        visibility = View.GONE
    }

    fun showTipsNew(count: Int) {
        text = "$count 条新消息"
        visibility = View.VISIBLE
    }

    /**
     * The unread messages of a chat opened with many of them: a tap loads them and goes to the
     * first one.
     */
    fun showTipsForward(count: Int) {
        text = "$count 条新消息"
        visibility = View.VISIBLE
    }

    fun showScrollBottom() {
        text = "回到最新消息"
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
