/*
 * FrameLayout container for floating content that takes the layout params it is given, or builds
 * default ones when given null.
 */
package com.zaldario.ui.dialogbox.floatingview

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.zaldario.ui.dialogbox.utils.dp2px

class DkFloatingView(
    context: Context,
    layoutParam: ViewGroup.LayoutParams?
) : FrameLayout(context, null) {

    init {
        layoutParams = layoutParam ?: getParams()
    }

    /**
     * Full width, wrapping height, pinned top-center, with 12dp side margins and 40dp from the
     * top.
     */
    private fun getParams() = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        val x = 12.dp2px
        val y = 40.dp2px
        setMargins(x, y, x, 0)
    }
}
