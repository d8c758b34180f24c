/*
 * Click handler for the sign dialog: invoking it with any view asks the activity's view model to
 * sign into the held appointment id.
 */
package com.zaldario.bop.ui

import android.view.View

class MainActivitySignDialogSign(
    private val activity: MainActivity, private val appointmentId: String
) :
    (View) -> Unit {

    override fun invoke(it: View) {
        activity.viewModel.roomSign(appointmentId)
    }
}
