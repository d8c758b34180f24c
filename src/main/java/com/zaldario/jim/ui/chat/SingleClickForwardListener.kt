/*
 * Throttled click listener that calls getForwardMessage with count at most once per interval. It
 * reads and writes the clicked view's lastClickTime extension.
 */
package com.zaldario.jim.ui.chat

import android.view.View
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ui.chat.view.QuickTipsView

/**
 * 转发按钮多次点击只执行一次
 *
 */
class SingleClickForwardListener constructor(
    private val clickedView: View,
    private val interval: Long,
    private val activity: HChatActivity,
    private val count: Int?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        // With interval 500, a tap 300 ms after the last accepted one is dropped, and the stamp is
        // updated only when a tap is accepted.
        if (nowTime - clickedView.lastClickTime > interval) {
            clickedView.lastClickTime = nowTime
            (clickedView as QuickTipsView).also {
                activity.getForwardMessage(count!!)
            }
        }
    }

}
