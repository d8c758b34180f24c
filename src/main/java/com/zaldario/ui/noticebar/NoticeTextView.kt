/*
 * Colors a text view's background and text from a style attribute chosen in XML, and setStyle can
 * recolor it later.
 */
package com.zaldario.ui.noticebar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

class NoticeTextView(context: Context, attrs: AttributeSet?=null) : AppCompatTextView(context, attrs) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NoticeTextView)
        // A missing attribute, a null attrs or any value other than the warning and error
        // constants falls through to the normal colors.
        val style = array.getInt(R.styleable.NoticeTextView_jvtd_style, 0)
        if (style == STYLE_WARNING) {
            setStyle(R.color.jvtd_noticebar_warning_bg, R.color.jvtd_noticebar_warning_text)
        } else if (style == STYLE_ERROR) {
            setStyle(R.color.jvtd_noticebar_error_bg, R.color.jvtd_noticebar_error_text)
        } else {
            setStyle(R.color.jvtd_noticebar_normal_bg, R.color.jvtd_noticebar_normal_text)
        }
        array.recycle()
    }

    /**
     * Both arguments are color resource IDs resolved through ContextCompat, not ARGB values.
     */
    fun setStyle(bgColor:Int, textColor: Int) {
        setBackgroundColor(ContextCompat.getColor(context, bgColor))
        setTextColor(ContextCompat.getColor(context, textColor))
    }

    /**
     * Reports focus regardless of the view's actual focus state.
     */
    override fun isFocused(): Boolean {
        return true
    }

    companion object {
        val STYLE_NORMAL = 0
        val STYLE_WARNING = 1
        val STYLE_ERROR = 2
    }
}
