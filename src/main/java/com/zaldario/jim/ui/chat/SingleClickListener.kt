/*
 * The same throttle as the forward listener, except that an accepted click calls jumpNewAndClear
 * on the activity.
 */
package com.zaldario.jim.ui.chat

import android.view.View
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ui.chat.view.QuickTipsView

class SingleClickListener constructor(
    private val clickedView: View,
    private val interval: Long,
    private val activity: HChatActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - clickedView.lastClickTime > interval) {
            // Only accepted taps reset the clock, so steady tapping still fires about once per
            // interval.
            clickedView.lastClickTime = nowTime
            (clickedView as QuickTipsView).also {
                activity.jumpNewAndClear()
            }
        }
    }

}
