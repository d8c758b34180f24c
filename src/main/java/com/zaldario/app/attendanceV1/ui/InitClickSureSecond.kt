/*
 * Confirm callback for AttendanceV1ClockDialog. The entered text joins the work type and rule in
 * the fragment's attendance request. The view model sends that request, and nothing is sent if the
 * fragment returns null or has no view model.
 */
package com.zaldario.app.attendanceV1.ui

import com.zaldario.app.attendanceV1.data.constant.AttendanceV1WorkType
import com.zaldario.app.attendanceV1.data.pojo.AttendanceV1RuleResBean
import com.zaldario.app.attendanceV1.ui.dialog.AttendanceV1ClockDialog

/**
 * 打卡弹窗确认回调
 */
class InitClickSureSecond(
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
