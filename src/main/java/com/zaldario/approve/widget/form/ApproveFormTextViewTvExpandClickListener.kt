/*
 * Click handler for tvExpand that accepts a click only if more than time ms have passed since the
 * last accepted one on that view; with 800 ms, a second tap after 500 ms is ignored.
 */
package com.zaldario.approve.widget.form

import android.text.TextUtils
import android.view.View
import com.zaldario.approve.R
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.common.JvtdRes

class ApproveFormTextViewTvExpandClickListener(thisSingleClick: View, time: Long, this0: ApproveFormTextView) : View.OnClickListener {
    private var thisSingleClick: View = thisSingleClick
    private var time: Long = time
    private var this0: ApproveFormTextView = this0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        //控件前一次被点击事件
        val lastClickTime = thisSingleClick.lastClickTime
        //距上次点击超过间隔才响应
        if (currentTime - lastClickTime > time) {
            thisSingleClick.lastClickTime = currentTime
            // The label shows the expand text only while the WebView is folded, so a matching
            // label means unfold (true) and any other label means fold (false).
            this0.toggleHeight(
                TextUtils.equals(
                    this0.tvExpand.text.toString(),
                    JvtdRes.getString(R.string.approve_label_expand)
                )
            )
        }
    }
}
