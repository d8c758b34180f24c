/*
 * A bottom bar with forward, cancel and delete areas; each area's click goes to the matching
 * listener callback, and a click does nothing while no listener is set.
 */
package com.zaldario.jim.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaldario.jim.databinding.MultipleForwardingBottomBinding

/**
 *  description: 多选转发，底部弹窗
 */
class MultipleForwardingBottomView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Lazy, but first read in init, so inflation still happens during construction.
     */
    private val viewBinding: MultipleForwardingBottomBinding by lazy {
        MultipleForwardingBottomBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    init {
        addView(viewBinding.root)
        initView()
    }

    private fun initView() {
        viewBinding.llForwarding.setOnClickListener {
            listener?.forwardingOnClick()
        }
        viewBinding.llCancel.setOnClickListener {
            listener?.cancelOnClick()
        }
        viewBinding.llDelete.setOnClickListener {
            listener?.deleteMessageOnClick()
        }
    }

    /**
     * Read only inside the click lambdas, so each click uses whichever listener was last assigned
     * here or through setBottomOnClickListener.
     */
    var listener: BottomOnClickListener? = null

    interface BottomOnClickListener {
        fun cancelOnClick()
        fun forwardingOnClick()
        fun deleteMessageOnClick()
    }

    fun setBottomOnClickListener(listener: BottomOnClickListener) {
        this.listener = listener
    }
}
