package com.zaldario.app.attendance.ui.clock.field

import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.app.attendance.databinding.ActivityOtherClockBinding
import com.zaldario.app.attendance.utils.ClockInUtils

/**
 * 打卡-迟到/早退/需拍照时填写原因与照片后打卡 (/attendance/clock/otherClock)
 * Opened from the clock button (buttonType) or a record of the list (position) with the day's
 * config (bean); answers RESULT_OK with result=true once the clock-in is recorded.
 */
class OtherClockActivity : ClockFormActivity<OtherClockViewModel, ActivityOtherClockBinding>() {

    override fun needPhoto(): Boolean = bean?.ruleInfo?.isNeedPhoto == true

    /** The rule asks for a reason on this clock-in. */
    override fun needRemark(): Boolean =
        bean?.ruleInfo?.isEnableLateRemark == true || bean?.ruleInfo?.isEnableLeaveRemark == true

    override fun request(config: ConfigInfoBean): RequestClockBean =
        if (position != -1) ClockInUtils.requestLeaveClockDate(config, true, this)
        else ClockInUtils.requestClockDate(config, this)

    override fun statusText(): String = when (buttonType) {
        1 -> getString(R.string.late_status)
        3 -> getString(R.string.serious_late_status)
        7 -> getString(R.string.leave_early_status)
        else -> getString(R.string.punch)
    }
}
