package com.zaldario.app.attendance.ui.clock.field

import android.os.Bundle
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.app.attendance.databinding.ActivityFieldClockBinding
import com.zaldario.app.attendance.ext.gone
import com.zaldario.app.attendance.ext.visible
import com.zaldario.app.attendance.utils.ClockInUtils
import com.zaldario.app.attendance.utils.SingleLocation

/**
 * 外勤打卡 (/attendance/clock/fieldClock): a clock-in outside the attendance range, opened when
 * the rule allows field clock-ins (bean.ruleInfo.isEnableOutside). It shows where the user is,
 * takes the remark and photos the rule asks for (outsideNeedRemark, outsideNeedPhoto), may hide
 * the detailed address when the rule allows it (outsideAllowedHideAddr, the switch), and records
 * the clock-in as a field one; answers RESULT_OK with result=true.
 */
class FieldClockActivity : ClockFormActivity<OtherClockViewModel, ActivityFieldClockBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mMapView.onCreate(savedInstanceState)
        if (bean?.ruleInfo?.outsideAllowedHideAddr == true) binding.switchButton.visible() else binding.switchButton.gone()
    }

    override fun needPhoto(): Boolean = bean?.ruleInfo?.outsideNeedPhoto == true

    override fun needRemark(): Boolean = bean?.ruleInfo?.outsideNeedRemark == true

    override fun statusText(): String = getString(R.string.field_clock)

    override fun request(config: ConfigInfoBean): RequestClockBean {
        val request = if (position != -1) ClockInUtils.requestLeaveClockDate(config, false, this)
        else ClockInUtils.requestClockDate(config, this)
        request.outClock = true
        if (binding.switchButton.isChecked) {
            // Hidden detail: only province, city and district are sent.
            val location = SingleLocation.instance.getLocation()
            request.address = listOfNotNull(location?.provinceName, location?.cityName, location?.adName)
                .distinct().joinToString("")
        }
        return request
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        binding.mMapView.onDestroy()
        super.onDestroy()
    }
}
