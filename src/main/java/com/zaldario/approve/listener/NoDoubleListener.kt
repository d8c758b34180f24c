package com.zaldario.approve.listener

import android.view.View

/**
 * 防重复点击: a click within 800 ms of the last one that got through is dropped.
 */
abstract class NoDoubleListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onNoDoubleClick(v: View)

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > 800) {
            lastClickTime = now
            onNoDoubleClick(v)
        }
    }
}
