/*
 * Wraps an inflated quick-button layout in a frame and lets callers set its two text lines and
 * toggle a shared selected state across the root and both texts.
 */
package com.zaldario.widget.datelibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaldario.widget.datetimepicker.databinding.PickerQuickBtnBinding

class SimpleQuickButton(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    /**
     * Inflated with attachToRoot false, so the init block must add the root itself.
     */
    private var binding: PickerQuickBtnBinding = PickerQuickBtnBinding
            .inflate(LayoutInflater.from(context), this, false)


    init {
        addView(binding.root)
    }

    fun init(dayStr: String, dayTip: String) {
        binding.dateviewQuickTodyText.text = dayStr
        binding.dateviewQuickTodyText2.text = dayTip
    }

    /**
     * Sets the flag on the root and both labels so that each of their state-dependent backgrounds
     * and colours switch together.
     */
    fun select(selected: Boolean) {
        binding.root.isSelected = selected
        binding.dateviewQuickTodyText.isSelected = selected
        binding.dateviewQuickTodyText2.isSelected = selected
    }
}
