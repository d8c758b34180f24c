package com.zaldario.jim.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.ext.dp2px

/**
 * Even gaps of spacing dp between the cells of a grid of spanCount columns, none on the outer
 * edges.
 */
class MyGridSpacingItemDecoration(private val spanCount: Int, spacing: Int) : RecyclerView.ItemDecoration() {

    private val spacingPx = spacing.dp2px

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        outRect.left = column * spacingPx / spanCount
        outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
        if (position >= spanCount) {
            outRect.top = spacingPx
        }
    }
}
