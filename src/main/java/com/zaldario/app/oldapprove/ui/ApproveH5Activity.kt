/*
 * Shows an approval web page by placing one ApproveH5Fragment in the layout's container. It loads
 * jumpUrl, or the approval list path when that is null or empty, and hands back presses to the
 * fragment.
 */
package com.zaldario.app.oldapprove.ui

import android.os.Bundle
import com.zaldario.app.oldapprove.base.BaseActivity
import com.zaldario.app.oldapprove.databinding.ActivityApproveLayoutBinding

/**
 * 审批h5页面
 * */
class ApproveH5Activity : BaseActivity<ApproveViewModel, ActivityApproveLayoutBinding>() {

    /**
     * Assigned from the "jumpUrl" intent extra by the ARouter injector class.
     */
    @JvmField
    var jumpUrl: String? = null

    private lateinit var approveH5Fragment: ApproveH5Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url =
            if (jumpUrl.isNullOrEmpty()) "approve-m/approvalList" else jumpUrl
        approveH5Fragment = ApproveH5Fragment.instance(url.toString())
        // commitNow attaches the fragment synchronously, so it is in place before the first back
        // press.
        supportFragmentManager.beginTransaction()
            .replace(binding.flContainer.id, approveH5Fragment).commitNow()
    }

    override fun onBackPressed() {
        approveH5Fragment.onBackPressed()
    }
}
