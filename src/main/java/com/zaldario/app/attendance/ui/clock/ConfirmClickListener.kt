/*
 * Confirm action of the device-count warning dialog: goes on with clocking in through goClock.
 */
package com.zaldario.app.attendance.ui.clock

import android.view.View

internal class ConfirmClickListener(private val fragment: ClockInButtonFragment) :View.OnClickListener{
    override fun onClick(view: View?) {
        fragment.goClock()
    }
}
