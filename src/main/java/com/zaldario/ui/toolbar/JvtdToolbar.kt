/*
 * Adds a bold, single-line, centered title view to the appcompat Toolbar and blanks the built-in
 * title. Its initial text, color and size come from the JvtdToolbar styleable attributes, with the
 * fields as fallbacks. The setters afterwards change only the centered view.
 */
package com.zaldario.ui.toolbar

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class JvtdToolbar : androidx.appcompat.widget.Toolbar {
    
    private lateinit var titleTv: AppCompatTextView
    
    /**
     * Kotlin runs these initializers before the constructor body, so they are ready to serve as
     * attribute fallbacks.
     */
    private var titleColor = ResourcesCompat.getColor(resources, R.color.title_color, null)
    private var titleSize = 17.0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        titleTv = AppCompatTextView(context)
        titleTv.setSingleLine()
        titleTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        titleTv.setEllipsize(TextUtils.TruncateAt.END)
        titleTv.setGravity(Gravity.CENTER)
        titleTv.setTextColor(ContextCompat.getColor(context, R.color.title_color))
        // Clear the built-in title; the centered text view shows it instead
        setTitle("" as CharSequence)

        val array = context.obtainStyledAttributes(attrs, R.styleable.JvtdToolbar)
        titleTv.text = array.getString(R.styleable.JvtdToolbar_jvtd_title)
        titleTv.setTextColor(array.getColor(R.styleable.JvtdToolbar_jvtd_titleColor, titleColor))
        // An attribute size is already converted to pixels, so it is applied with COMPLEX_UNIT_PX;
        // the fallback uses setTextSize(Float), which treats 17 as sp.
        if (array.hasValue(R.styleable.JvtdToolbar_jvtd_titleSize)) {
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(R.styleable.JvtdToolbar_jvtd_titleSize, titleSize))
        } else {
            titleTv.setTextSize(titleSize)
        }

        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        titleTv.layoutParams = params
        addView(titleTv)
        array.recycle()
    }

    /**
     * This overloads rather than overrides the superclass setTitle(CharSequence), so only a String
     * argument reaches the centered view; a CharSequence call still sets the hidden built-in
     * title.
     */
    fun setTitle(title: String?) {
        titleTv.text = title
    }

    fun setTitleColor(@ColorInt titleColor: Int) {
        this.titleColor = titleColor
        titleTv.setTextColor(titleColor)
    }

    fun setTitleSize(size: Float) {
        titleSize = size
        // Interpreted as sp, like the fallback size, not as pixels like the attribute.
        titleTv.textSize = size
    }

}
