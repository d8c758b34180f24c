/*
 * Receives the confirm callback from AttendanceV1ClockDialog and passes the typed text, with the
 * work type and rule, to the fragment to build an attendance request. The request is sent through
 * the view model only when neither the request nor the view model is null.
 */
package com.zaldario.app.attendanceV1.ui

import com.zaldario.app.attendanceV1.data.constant.AttendanceV1WorkType
import com.zaldario.app.attendanceV1.data.pojo.AttendanceV1RuleResBean
import com.zaldario.app.attendanceV1.ui.dialog.AttendanceV1ClockDialog

/**
 * 打卡弹窗确认回调
 */
class InitClickSureFirst(
    private val fragment: AttendanceV1ClockInButtonFragment,
    private val workType: AttendanceV1WorkType,
    private val attendRuleEntity: AttendanceV1RuleResBean?
) : AttendanceV1ClockDialog.SureOnClick {
    override fun onSureOnClick(input: String) {
        fragment
            .requestAttend(workType, attendRuleEntity, null, input)
            ?.let {
                fragment.attendanceV1ViewModel
                    ?.requestAttend(it)
            }
    }
}
