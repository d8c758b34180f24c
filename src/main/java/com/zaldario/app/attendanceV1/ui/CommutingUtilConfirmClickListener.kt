/*
 * Runs when the user confirms the update dialog. The fragment builds the attendance request from
 * the work type and rule, and the view model sends it only when both the request and the view
 * model are non-null.
 */
package com.zaldario.app.attendanceV1.ui

import android.view.View
import com.zaldario.app.attendanceV1.data.constant.AttendanceV1WorkType
import com.zaldario.app.attendanceV1.data.pojo.AttendanceV1RuleResBean

class CommutingUtilConfirmClickListener(
    private val fragment: AttendanceV1ClockInButtonFragment,
    private val workType: AttendanceV1WorkType,
    private val attendRuleEntity: AttendanceV1RuleResBean?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment
            .requestAttend(workType, attendRuleEntity)
            ?.let {
                fragment.attendanceV1ViewModel
                    ?.requestAttend(it)
            }
    }

}
