/*
 * Wraps an inflated notice layout in a FrameLayout and forwards text, movement method, max lines
 * and a click listener to its child views. The listener goes to the image view only, so taps on
 * the text are not handled here.
 */
package com.zaldario.ui.noticebar

import android.content.Context
import android.text.SpannableString
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zaldario.ui.noticebar.databinding.JvtdNoticeCloseLayoutBinding

class NoticeCloseTextView(context: Context, attrs: AttributeSet?=null): FrameLayout(context, attrs) {
    /**
     * Passing this view as parent with attach false gives the root FrameLayout params from its
     * XML, and init then adds it exactly once.
     */
    private val binding = JvtdNoticeCloseLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setListener(listener: View.OnClickListener) {
        binding.imageView.setOnClickListener(listener)
    }

    fun setText(text: SpannableString) {
        binding.noticeTextView.text = text
    }

    fun setText(text: String) {
        binding.noticeTextView.text = text
    }

    fun setMovementMethod(movement: MovementMethod) {
        binding.noticeTextView.movementMethod = movement
    }

    fun setMaxLines(maxLines: Int) {
        binding.noticeTextView.maxLines = maxLines
    }
}
