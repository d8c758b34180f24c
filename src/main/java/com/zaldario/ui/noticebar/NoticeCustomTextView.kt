/*
 * Hosts caller-supplied views inside an inflated container layout.
 */
package com.zaldario.ui.noticebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zaldario.ui.noticebar.databinding.JvtdNoticeCustomLayoutBinding

class NoticeCustomTextView(context: Context, attrs: AttributeSet?=null): FrameLayout(context, attrs) {
    private val binding = JvtdNoticeCustomLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setCustomView(view: View) {
        // Each call appends another child rather than replacing the last one; a view that already
        // has a parent makes addView throw IllegalStateException.
        binding.customLayout.addView(view)
    }
}
