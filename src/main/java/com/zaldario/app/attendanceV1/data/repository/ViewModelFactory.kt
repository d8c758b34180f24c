package com.zaldario.app.attendanceV1.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.app.attendanceV1.ui.AttendanceV1ViewModel
import com.zaldario.devkit.base.JvtdVMFactory

/**
 * The legacy attendance screens' view models, each with its own AttendanceV1Repository.
 */
class ViewModelFactory : JvtdVMFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(AttendanceV1ViewModel::class.java) -> AttendanceV1ViewModel(AttendanceV1Repository())
            else -> super.create(modelClass)
        } as T
    }
}
