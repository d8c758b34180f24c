/*
 * Custom FrameLayout that inflates the reply button layout, exposes its text and image views, and
 * forwards clicks on the layout root to a replaceable listener.
 */
package com.zaldario.jim.ui.reply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zaldario.jim.databinding.ImReplyButtonLayoutBinding

/**
 * @Description: im 回复按钮
 */
class ImReplyButton constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Inflated without attaching so that init can add the root explicitly.
     */
    private val binding = ImReplyButtonLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )
    var tvReplyText: TextView
    var ivReplyImage: ImageView

    init {
        this.addView(binding.root)
        tvReplyText = binding.tvReplyText
        ivReplyImage = binding.ivReplyImage
        // listener is read at click time, so assigning it after construction still takes effect;
        // with no listener the click is ignored.
        binding.root.setOnClickListener { listener?.onClick(it) }
    }

    var listener: View.OnClickListener? = null

    fun getReplyText(): TextView {
        return tvReplyText
    }

    fun getReplyImage(): ImageView {
        return ivReplyImage
    }
}
