/*
 * Builds a wrap-content popup from constructor strings. Each optional part (title, progress,
 * cancel text, ok button) is shown only when its string is non-empty, while the message is always
 * set. The window is configured and filled once in init, so changing what it shows means building
 * a new instance. setArrow returns the same instance for chaining; it picks the top or bottom
 * arrow image and positions it within its LinearLayout parent.
 */
package com.zaldario.ui.popwin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.zaldario.ui.popwin.databinding.JvtdPopoverLayoutBinding

/**
 * Popover
 */
class JvtdPopover(context: Context,
                   private val title: String? = "",
                   private val message: String? = "",
                   private val progress: String? = "",
                   private val cancelTitle: String? = "",
                   private val cancelListener: View.OnClickListener? = null,
                   private val okTitle: String? = "",
                   private val okListener: View.OnClickListener? = null): PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    private val binding = JvtdPopoverLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        // Focusable lets the popup receive key events such as back to dismiss it, and with outside
        // touch enabled and a background drawable set, touches outside close it.
        isFocusable = true
        isOutsideTouchable = true

        // A transparent background keeps the layout's own drawing visible while still giving
        // PopupWindow a non-null background for its dismissal handling.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    private fun initView() {
        if (!title.isNullOrEmpty()) {
            binding.textView2.visibility = View.VISIBLE
            binding.textView2.text = title
        } else {
            binding.textView2.visibility = View.GONE
        }
        // The message has no visibility check, so a null or empty message leaves the view visible
        // but blank.
        binding.textView3.text = message
        if (!progress.isNullOrEmpty()) {
            binding.textView5.visibility = View.VISIBLE
            binding.textView5.text = progress
        } else {
            binding.textView5.visibility = View.GONE
        }
        if (!cancelTitle.isNullOrEmpty()) {
            binding.textView4.visibility = View.VISIBLE
            binding.textView4.text = cancelTitle
            // A listener is attached only when its title is shown, so a null listener leaves the
            // visible control without a click handler.
            if (cancelListener != null) {
                binding.textView4.setOnClickListener(cancelListener)
            }
        } else {
            binding.textView4.visibility = View.GONE
        }
        if (!okTitle.isNullOrEmpty()) {
            binding.button.visibility = View.VISIBLE
            binding.button.text = okTitle
            if (okListener != null) {
                binding.button.setOnClickListener(okListener)
            }
        } else {
            binding.button.visibility = View.GONE
        }
    }

    /**
     * @param gravity 箭头的gravity
     * @param margin 箭头距离父控件margin
     */
    fun setArrow(arrowType: Int = ARROW_TYPE_TOP, gravity: Int = Gravity.START, margin: Int = 0):JvtdPopover {
        // arrowType 0顶部 1底部
        if (arrowType == ARROW_TYPE_TOP) {
            // Any arrowType other than the top constant selects the bottom arrow, and the other
            // image is hidden so only one arrow shows.
            binding.imageViewTop.visibility = View.VISIBLE
            binding.imageViewBottom.visibility = View.GONE

            // The existing params are edited in place, so the arrow's parent must be a
            // LinearLayout or this cast fails.
            val params = binding.imageViewTop.layoutParams as LinearLayout.LayoutParams
            params.gravity = gravity
            params.marginStart = margin
        } else {
            binding.imageViewTop.visibility = View.GONE
            binding.imageViewBottom.visibility = View.VISIBLE

            val params = binding.imageViewBottom.layoutParams as LinearLayout.LayoutParams
            params.gravity = gravity
            params.marginStart = margin
        }

        return this
    }
}
