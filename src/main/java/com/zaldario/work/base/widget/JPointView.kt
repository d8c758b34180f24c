/*
 * Text view shown as a badge: blue point background, main-color text and 14sp size are set in init
 * after the super constructor, overriding the same XML attributes.
 */
package com.zaldario.work.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zaldario.resource.R

class JPointView : AppCompatTextView {
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    init {
        setBackgroundResource(R.drawable.bg_point_blue)
        setTextColor(ContextCompat.getColor(context, R.color.color_main))
        setTextSize(14F)
    }
}
