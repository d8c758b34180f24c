/*
 * Takes taps on the read-only overlay: when more than time ms have passed since the last stored
 * click on the given view, it stores the new click time and runs no other action.
 */
package com.zaldario.approve.widget.form

import android.view.View
import com.zaldario.approve.ext.lastClickTime

class ApproveFormTextViewReadOnlyClickListener(thisSingleClick: View, time: Long) :
    View.OnClickListener {
    private var thisSingleClick: View = thisSingleClick
    private var time: Long = time

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        //控件前一次被点击事件
        val lastClickTime = thisSingleClick.lastClickTime
        //距上次点击超过间隔才响应
        if (currentTime - lastClickTime > time) {
            thisSingleClick.lastClickTime = currentTime

        }
    }
}
