package com.zaldario.app.attendance.utils.callback

/**
 * Item点击事件
 */
interface OnItemClickCallback {

    /**
     * 点击
     * @param position Int
     */
    fun itemClick(position: Int)

}
