/*
 * Shows a schedule web page in an ApproveH5Fragment, loading jumpUrl or "schedule-h5" when that is
 * null or empty. It turns off the transparent bar flag and hands back presses to the fragment.
 */
package com.zaldario.app.oldapprove.ui

import android.os.Bundle
import com.zaldario.app.oldapprove.base.BaseActivity
import com.zaldario.app.oldapprove.databinding.ActivityBarLayoutBinding

class ScheduleH5Activity : BaseActivity<ApproveViewModel, ActivityBarLayoutBinding>() {
    @JvmField
    var jumpUrl: String? = null

    private lateinit var approveH5Fragment: ApproveH5Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNeedTransparentBar = false
        val url =
            if (jumpUrl.isNullOrEmpty()) "schedule-h5" else jumpUrl
        // Unlike the approval and meeting screens, this one passes true as the fragment's second
        // argument.
        approveH5Fragment = ApproveH5Fragment.instance(url.toString(), true)
        supportFragmentManager.beginTransaction()
            .replace(binding.flContainer.id, approveH5Fragment).commitNow()
    }

    override fun onBackPressed() {
        approveH5Fragment.onBackPressed()
    }
}
