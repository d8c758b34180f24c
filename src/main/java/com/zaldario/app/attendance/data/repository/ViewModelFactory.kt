/*
 * Builds the attendance view models, giving each a new ClockInRepository instead of a shared one,
 * and hands any other class to JvtdVMFactory.
 */
package com.zaldario.app.attendance.data.repository

import androidx.lifecycle.ViewModel

import com.zaldario.app.attendance.ui.applyfor.ApplyForViewModel
import com.zaldario.app.attendance.ui.clock.ClockInViewModel
import com.zaldario.app.attendance.ui.clock.field.OtherClockViewModel
import com.zaldario.app.attendance.ui.sureattendance.ConfirmationSheetViewModel
import com.zaldario.app.attendance.ui.wifi.WifiViewModel
import com.zaldario.devkit.base.JvtdVMFactory

class ViewModelFactory : JvtdVMFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried in order, and isAssignableFrom also matches supertypes; for example,
        // a request for ViewModel itself matches the first branch and gets a ClockInViewModel.
        return when {
            modelClass.isAssignableFrom(ClockInViewModel::class.java) -> ClockInViewModel(ClockInRepository())
            modelClass.isAssignableFrom(OtherClockViewModel::class.java) -> OtherClockViewModel(ClockInRepository())
            modelClass.isAssignableFrom(WifiViewModel::class.java) -> WifiViewModel(ClockInRepository())
            modelClass.isAssignableFrom(ConfirmationSheetViewModel::class.java) -> ConfirmationSheetViewModel(ClockInRepository())
            modelClass.isAssignableFrom(ApplyForViewModel::class.java) -> ApplyForViewModel(ClockInRepository())
            else -> super.create(modelClass)
        } as T
    }
}
