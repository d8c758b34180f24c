/*
 * Handles the single-choice dialog's result and clear callbacks for clock-in tips; both bodies do
 * nothing.
 */
package com.zaldario.app.attendanceV1.ui

import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog

/**
 * 打卡提示 项目选择事件
 */
class ClockTipsChoiceListener : JvtdSingleChoiceDialog.OnListener {
    override fun onResult(position: Int) {
    }

    override fun onClear() {
    }

}
