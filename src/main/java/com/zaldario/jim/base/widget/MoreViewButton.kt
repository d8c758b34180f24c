/*
 * A frame that hosts an inflated icon-and-title layout, fills both from the MoreViewButton
 * styleable attributes at construction, and lets callers replace them later through setText and
 * setIcon.
 */
package com.zaldario.jim.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaldario.jim.R
import com.zaldario.jim.databinding.JimInputMoreViewBtnLayoutBinding

class MoreViewButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated without attaching to this frame, so init must add the root itself.
     */
    private val binding = JimInputMoreViewBtnLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)

        val array = context.obtainStyledAttributes(attrs, R.styleable.MoreViewButton)
        binding.jimMoreViewButtonIcon.setImageDrawable(
            array.getDrawable(R.styleable.MoreViewButton_jvtd_icon)
        )
        binding.jimMoreViewButtonTitle.text =
            array.getString(R.styleable.MoreViewButton_jvtd_title)
        // Releases the typed array only after both values have been read.
        array.recycle()
    }

    fun setText(text: String) {
        binding.jimMoreViewButtonTitle.text = text
    }

    fun setIcon(resId: Int) {
        binding.jimMoreViewButtonIcon.setImageResource(resId)
    }
}
