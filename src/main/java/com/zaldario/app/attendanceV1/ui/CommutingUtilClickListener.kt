/*
 * Throttles taps on a clock-in view and, once enough time has passed, asks the user to confirm
 * updating the clock-in before any request is made. The last click time is stored on the clicked
 * view itself, so all listeners attached to that view share one throttle. Confirming hands the
 * fragment, work type and rule to CommutingUtilConfirmClickListener.
 */
package com.zaldario.app.attendanceV1.ui

import android.view.View
import android.widget.TextView
import com.zaldario.app.attendanceV1.data.constant.AttendanceV1WorkType
import com.zaldario.app.attendanceV1.data.pojo.AttendanceV1RuleResBean
import com.zaldario.app.attendanceV1.ext.lastClickTime
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.toast.JvtdToast

/**
 * 打卡
 */
class CommutingUtilClickListener(
    private val clickedView: View,
    private val minInterval: Long,
    private val fragment: AttendanceV1ClockInButtonFragment,
    private val workType: AttendanceV1WorkType,
    private val attendRuleEntity: AttendanceV1RuleResBean?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // 再次添加点击事件时间 > 自定义间隔时间
        if (currentTime - clickedView.lastClickTime > minInterval) {
            // Recorded before the dialog opens, so cancelling the dialog still starts a new
            // interval.
            clickedView.lastClickTime = currentTime
            val tvAttend = clickedView as TextView
            JvtdDialog.Build()
                .setTitle("是否更新打卡？")
                .setButtonCancel("取消", null)
                .setButtonYes("确定", CommutingUtilConfirmClickListener(fragment, workType, attendRuleEntity))
                .show(fragment.childFragmentManager)
        } else {
            // Integer division: an interval of 1500 ms is shown as 1 second.
            JvtdToast.show("${minInterval / 1000}秒内不能再次点击")
        }
    }
}
