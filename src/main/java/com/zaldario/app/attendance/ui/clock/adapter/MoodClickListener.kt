/*
 * Debounces mood item clicks: a click goes to the adapter's onItemChildClickCallback with its
 * position only when more than time ms have passed since this view's last accepted click.
 */
package com.zaldario.app.attendance.ui.clock.adapter

import android.view.View
import com.zaldario.app.attendance.ext.lastClickTime

/**
 * 防止按钮重复点击
 */
class MoodClickListener(private val clickedView: View, private val time:Long, private val adapter: MoodClockInAdapter, private val position: Int):View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.lastClickTime > time){
           clickedView.lastClickTime = currentTime
           adapter.onItemChildClickCallback?.itemChildClick(position,clickedView)
        }
    }
}
