/*
 * Older variant of JvtdToolbar with a fixed 18sp bold centered title and no styleable attributes.
 * Its title is moved from the built-in Toolbar title into its own text view.
 */
package com.zaldario.ui.toolbar

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

@Deprecated(message = "系统重名，造成误解", replaceWith = ReplaceWith("JvtdToolbar"), level = DeprecationLevel.WARNING)
class Toolbar : androidx.appcompat.widget.Toolbar {
    
    private lateinit var titleTv: AppCompatTextView

    /**
     * Holds the last title given through setTitle(String?).
     */
    private var titleStr: String? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        titleTv = AppCompatTextView(context)
        titleTv.setSingleLine()
        titleTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        titleTv.setEllipsize(TextUtils.TruncateAt.END)
        titleTv.setGravity(Gravity.CENTER)
        titleTv.setTextColor(ContextCompat.getColor(context, R.color.title_color))
        titleTv.setTextSize(18.0f)
        // titleStr is still null here, so this takes whatever title the superclass constructor
        // set, such as one given in the layout, before that title is cleared.
        titleTv.text = titleStr ?: title
        // Clear the built-in title; the centered text view shows it instead
        setTitle("" as CharSequence)
        
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        titleTv.layoutParams = params
        addView(titleTv)
    }

    fun setTitle(title: String?) {
        titleStr = title
        titleTv.text = title
    }

}
