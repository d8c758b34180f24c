package com.zaldario.jim.base.widget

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
 * A red unread mark: with showNumber the count in a red pill ("99+" above 99), otherwise a small
 * red dot; hidden for a count of 0 or null.
 */
class ReadPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        includeFontPadding = false
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 9.dp2px.toFloat()
            setColor(Color.parseColor("#FA5151"))
        }
        visibility = View.GONE
    }

    fun setCount(count: Int?, showNumber: Boolean) {
        val num = count ?: 0
        if (num <= 0) {
            text = ""
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val params = layoutParams
        if (showNumber) {
            text = if (num > 99) "99+" else num.toString()
            setPadding(5.dp2px, 0, 5.dp2px, 0)
            minWidth = 18.dp2px
            minimumWidth = 18.dp2px
            height = 18.dp2px
            params?.let {
                it.height = 18.dp2px
                it.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = it
            }
        } else {
            text = ""
            setPadding(0, 0, 0, 0)
            minWidth = 0
            minimumWidth = 0
            params?.let {
                it.height = 8.dp2px
                it.width = 8.dp2px
                layoutParams = it
            }
        }
    }
}
