/*
 * View model for the reminder home screen, holding a ReminderRepository.
 */
package com.zaldario.jim.ui.reminder

import android.os.Bundle

import com.zaldario.devkit.base.JvtdViewModel

class ReminderHomeViewModel(val repository: ReminderRepository) : JvtdViewModel() {
    fun init(bundle: Bundle?) {

    }
}
