/*
 * Shows a meeting web page in an ApproveH5Fragment that fills the container. It uses jumpUrl, or
 * "meet-h5" when that is null or empty, and turns off the transparent bar flag after the base
 * onCreate. Back presses go to the fragment.
 */
package com.zaldario.app.oldapprove.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldario.app.oldapprove.base.BaseActivity
import com.zaldario.app.oldapprove.databinding.ActivityBarLayoutBinding

/**
 * 会议h5页面
 * */
class MeetH5Activity : BaseActivity<ApproveViewModel, ActivityBarLayoutBinding>() {

    @JvmField
    var jumpUrl: String? = null

    private lateinit var approveH5Fragment: ApproveH5Fragment

    companion object {
        /**
         * Starts the activity without extras, so jumpUrl stays null and the page opens at
         * "meet-h5".
         */
        fun show(context: Context) {
            context.startActivity(Intent(context, MeetH5Activity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set after super.onCreate, so any base setup that runs during that call sees the
        // earlier value.
        isNeedTransparentBar = false
        val url =
            if (jumpUrl.isNullOrEmpty()) "meet-h5" else jumpUrl
        approveH5Fragment = ApproveH5Fragment.instance(url.toString())
        supportFragmentManager.beginTransaction()
            .replace(binding.flContainer.id, approveH5Fragment).commitNow()
    }

    /**
     * Only the fragment handles the press; the activity's own back behaviour is not called here.
     */
    override fun onBackPressed() {
        approveH5Fragment.onBackPressed()
    }
}
