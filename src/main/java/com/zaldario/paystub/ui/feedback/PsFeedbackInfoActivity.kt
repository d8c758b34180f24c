/*
 * Hosts PaystubFeedbackInfoFragment in ps_feedback_parent. The launching intent's extras become
 * the fragment's arguments, which is where the fragment finds "params_data". The activity finishes
 * when the fragment's close listener fires.
 */
package com.zaldario.paystub.ui.feedback

import android.os.Bundle

import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.paystub.R
import com.zaldario.paystub.base.BaseActivity
import com.zaldario.paystub.databinding.ActivityPsFeedbackInfoBinding

class PsFeedbackInfoActivity :
    BaseActivity<JvtdViewModel, ActivityPsFeedbackInfoBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransparentBar(false)
        super.onCreate(savedInstanceState)
        // On recreation, onCreate runs again and replaces any restored fragment with a new one
        // built from the same extras.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.ps_feedback_parent,
                PaystubFeedbackInfoFragment().apply {
                    arguments = intent.extras
                    closeListener = {
                        finish()
                    }
                })
            .commitAllowingStateLoss()
    }

}
