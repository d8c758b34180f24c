/*
 * Home-screen item view that inflates its layout, fills the label and icon from the oa_text and
 * oa_icon XML attributes, and shows a count badge through setPoint.
 */
package com.zaldario.work.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zaldario.work.R
import com.zaldario.work.databinding.JworkHomeItemLayoutBinding

class JWorkHomeItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated without attaching so that init can add the root as this frame's child.
     */
    private val binding = JworkHomeItemLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        context.obtainStyledAttributes(attrs, R.styleable.JWorkHomeItemView).apply {
            binding.textView.text = getString(R.styleable.JWorkHomeItemView_oa_text)
            binding.imageView.setImageDrawable(getDrawable(R.styleable.JWorkHomeItemView_oa_icon))
            // Releases the TypedArray once both attributes have been read.
            recycle()
        }
    }

    fun setPoint(point: Int) {
        if (point > 0) {
            binding.itemPointBlue.isVisible = true
            // Counts above 99 are capped in the text; e.g. 150 shows 99+, 7 shows 7, and 0 or less
            // hides the badge.
            binding.itemPointBlue.text = if (point > 99) "99+" else point.toString()
        } else {
            binding.itemPointBlue.isVisible = false
        }
    }

    /**
     * Reads the label currently shown, which starts as the oa_text attribute.
     */
    val text: String
        get() = binding.textView.text.toString()
}
