package com.zaldario.approve.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表间距: px to the right of and below each item.
 */
class RecycleViewSpaceUtil(private val right: Int, private val bottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = right
        outRect.bottom = bottom
    }
}
