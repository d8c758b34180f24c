/*
 * Sets gaps around grid items from their adapter position and the column count, so that all
 * columns get equal widths. With includeEdge, the outer edges also get the full spacing.
 */
package com.zaldario.oa.android.orderingmanagement.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    var spacing: Int, // 项间距
    var spanCount: Int, // 列数
    var isTop: Boolean = true, // 顶部
    var includeEdge: Boolean = true // 包括边线
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // The column is only right when each item fills one span.
        val column = position % spanCount
        if (includeEdge) {
            // Example with spacing 30 and 3 columns: columns 0, 1 and 2 get left/right 30/10,
            // 20/20 and 10/30. Every gap and both edges are then 30 wide.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount && isTop) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // Same example: 0/20, 10/10 and 20/0, which gives inner gaps of 30 and no outer edges.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }

}
