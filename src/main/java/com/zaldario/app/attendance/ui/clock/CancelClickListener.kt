/*
 * Do-nothing click handler; ClockInClickListener passes it as the cancel action of the
 * device-warning dialog.
 */
package com.zaldario.app.attendance.ui.clock

import android.view.View

internal object CancelClickListener:View.OnClickListener {
    override fun onClick(view: View?) {

    }

}
