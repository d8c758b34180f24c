/*
 * Throttles clicks: reading isFastClick returns true within 800 ms of the last accepted read,
 * which alone resets the timer.
 */
package com.zaldario.address.uitils

object AndroidUtils {
    //屏蔽频繁点击的时间
    private const val CLICK_TIME = 800
    private var lastClickTime: Long = 0
    val isFastClick: Boolean
        get() {
            val time = System.currentTimeMillis()
            if (time - lastClickTime < CLICK_TIME) {
                return true
            }
            lastClickTime = time
            return false
        }
}
