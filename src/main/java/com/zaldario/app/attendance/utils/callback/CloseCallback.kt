package com.zaldario.app.attendance.utils.callback

/**
 * 关闭回调
 */
interface CloseCallback {

    /**
     * 点击关闭
     */
    fun close()

}
