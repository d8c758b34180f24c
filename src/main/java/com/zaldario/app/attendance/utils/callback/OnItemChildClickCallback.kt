package com.zaldario.app.attendance.utils.callback

import android.view.View

/**
 * 子View点击事件回调
 */
interface OnItemChildClickCallback {

    /**
     * 点击
     * @param position Int
     * @param view View
     */
    fun itemChildClick(position: Int, view: View)

}
