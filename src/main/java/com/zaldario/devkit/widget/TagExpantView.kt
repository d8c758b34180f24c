package com.zaldario.devkit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldario.devkit.R

/**
 * A tag that opens and closes the section below it; it starts closed, and each tap flips the
 * state and tells the listener.
 */
class TagExpantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnClickListener {
        fun onState(close: Boolean)
    }

    private var listener: OnClickListener? = null
    private var close = true
    private val arrow: ImageView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val title = TextView(context).apply {
            text = attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "text")
                ?.takeUnless { it.startsWith("@") }
                ?: context.getString(R.string.devkit_tag_expant_title)
            setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
        arrow = ImageView(context).apply {
            setImageResource(R.drawable.ic_arrow_right)
        }
        addView(title)
        addView(arrow)
        updateArrow()
        setOnClickListener {
            close = !close
            updateArrow()
            listener?.onState(close)
        }
    }

    fun setClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    private fun updateArrow() {
        // Right when closed, down when open.
        arrow.rotation = if (close) 0f else 90f
    }
}
