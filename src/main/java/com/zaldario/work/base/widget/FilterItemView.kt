/*
 * Text view styled for filter items: background, state-based text color and 14sp text are set in
 * init, which runs after the super constructor, so they override the same values given as XML
 * attributes.
 */
package com.zaldario.work.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zaldario.resource.R

class FilterItemView : AppCompatTextView {
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    init {
        setBackgroundResource(R.drawable.filter_item_bg)
        setTextColor(ContextCompat.getColorStateList(context, R.color.filter_item_text_color))
        setTextSize(14F)
    }
}
