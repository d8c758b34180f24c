package com.zaldario.app.attendance.base.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.zaldario.app.attendance.R

/**
 * An on/off switch whose track takes the buttonColor attribute when on.
 */
class SwitchButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButtonView)
        if (a.hasValue(R.styleable.SwitchButtonView_buttonColor)) {
            val color = a.getColor(R.styleable.SwitchButtonView_buttonColor, 0)
            trackTintList = android.content.res.ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(color, 0x33000000)
            )
        }
        a.recycle()
    }
}
