/*
 * Adds even spacing around the items of a RecyclerView grid, treating each adapter position as a
 * cell in a row of spanCount columns. getItemOffsets splits the horizontal gap between a cell's
 * left and right sides by column, optionally pads the first row at the top, and always pads below
 * every item.
 */
package com.zaldario.app.attendance.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(var spacing: Int, var spanCount: Int, var isTop: Boolean = true, var includeEdge: Boolean = true) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Column index comes from position alone, so the layout is assumed to give every item a
        // span of one.
        val column = position % spanCount

        // With the edge included and spacing 12, spanCount 3, columns 0, 1 and 2 get left/right of
        // 12/4, 8/8 and 4/12, so the outer edges and each inner gap are 12.
        if (includeEdge) {
            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = spacing - column * spacing / spanCount
            // (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount
            // Positions below spanCount are the first row, the only one that can get top padding.
            if (position < spanCount) { // top edge
                if (isTop) {
                    outRect.top = spacing
                }
            }
            outRect.bottom = spacing // item bottom
        } else {
            // column * ((1f / spanCount) * spacing)
            outRect.left = column * spacing / spanCount
            // spacing - (column + 1) * ((1f /spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Without the edge the same inputs give 0/8, 4/4 and 8/0, so the outer edges get
            // nothing and each inner gap is still 12.
            if (position < spanCount) { // top edge
                if (isTop) {
                    outRect.top = spacing
                }
            }
            outRect.bottom = spacing // item bottom
        }
    }
}
