/*
 * Makes a vertical LinearLayoutManager that refuses vertical scrolling, so an outer container
 * scrolls instead.
 */
package com.zaldario.approve.ui.edit

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 禁止recyclerview内部滚动
 */
class NonVerticalScrollLayoutManager(activity: ApproveEditActivity): LinearLayoutManager(activity) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
