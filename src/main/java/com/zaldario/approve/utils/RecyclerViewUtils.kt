/*
 * Sets up a RecyclerView in one call. Each setup method picks a vertical or horizontal linear,
 * grid or staggered-grid layout manager, turns off the over-scroll effect, marks the view as
 * fixed-size, optionally adds an item decoration and attaches the adapter last. The linear and
 * grid variants build their layout managers from OriginalContext.INSTANCE.context rather than from
 * the RecyclerView's own context.
 */
package com.zaldario.approve.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zaldario.approve.widget.manager.CatchGridLayoutManager
import com.zaldario.approve.widget.manager.CatchLinearLayoutManager
import com.zaldario.common.OriginalContext

import kotlin.jvm.JvmStatic

object RecyclerViewUtils {
    @JvmStatic
    fun setVerticalLinearLayoutManager(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?
    ) {
        // This overload passes a null decoration, so no decoration is added.
        setVerticalLinearLayoutManager(recyclerView, adapter, null)
    }

    /**
     * 设置竖直排列样式的RecyclerView.
     * @param recyclerView 指定的RecyclerView
     * @param adapter 数据源
     */
    fun setVerticalLinearLayoutManager(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        itemDecoration: RecyclerView.ItemDecoration?
    ) {
        val linearLayoutManager: LinearLayoutManager =  CatchLinearLayoutManager(OriginalContext.INSTANCE.context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter contents change,
        // which suits views whose size does not depend on the item count.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = linearLayoutManager
        if (itemDecoration != null) {
            // addItemDecoration appends, so calling a setup method again on the same view stacks
            // another decoration on top of the earlier one.
            recyclerView.addItemDecoration(itemDecoration)
        }
        recyclerView.adapter = adapter
    }

    /**
     * 设置横向排列样式的RecyclerView.
     * @param recyclerView 指定的RecyclerView
     * @param adapter 数据源
     */
    fun setHorizontalLinearLayoutManager(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>
    ) {
        // The horizontal setup takes no decoration and needs a non-null adapter.
        val linearLayoutManager: LinearLayoutManager =  CatchLinearLayoutManager(OriginalContext.INSTANCE.context )
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
    }

    /**
     * 设置Grid排列样式的RecyclerView.
     * @param spanCount 横向个数,为0时默认1
     * @param recyclerView 指定的RecyclerView
     * @param adapter 数据源
     */
    fun setVerticalStaggeredGridLayoutManager(
        spanCount: Int,
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        itemDecoration: RecyclerView.ItemDecoration?
    ) {
        // A spanCount of 0 becomes 1 column, and other values pass through unchanged.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(
            if (spanCount == 0) 1 else spanCount,
            RecyclerView.VERTICAL
        )
        recyclerView.setHasFixedSize(true)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // Unlike the linear and grid variants, this layout manager is created without a context.
        recyclerView.layoutManager = staggeredGridLayoutManager
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration)
        }
        recyclerView.adapter = adapter
    }
    /**
     * 设置Grid排列样式的RecyclerView.
     * @param spanCount 横向个数,为0时默认1
     * @param recyclerView 指定的RecyclerView
     * @param adapter 数据源
     */
    @JvmStatic
    fun setGridLayoutManager(
        spanCount: Int,
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        itemDecoration: RecyclerView.ItemDecoration?
    ) {
        // Same spanCount rule as the staggered variant.
        val gridLayoutManager =  CatchGridLayoutManager(
            OriginalContext.INSTANCE.context, if (spanCount == 0) 1 else spanCount
        )
        // Only the layout manager type differs from the staggered variant; the decoration and
        // adapter handling are the same.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration)
        }
        recyclerView.adapter = adapter
    }
}
