/*
 * Click listener that runs block only when more than time milliseconds have passed since the last
 * accepted click. It reads and writes that timestamp through the target view's tag.
 */
package com.zaldario.login.ui.ext

import android.view.View

class SingleClickListener<T : View>(
    private val target: T,
    private val time: Long,
    private val block: (T) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        // With nothing stored the time reads 0, so a first click passes for any ordinary time.
        // Rejected clicks do not refresh the stored time.
        if (current - target.getLastClickTime() > time) {
            target.setLastClickTime(current)
            block(target)
        }
    }
}
