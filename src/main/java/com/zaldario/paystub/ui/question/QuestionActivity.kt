/*
 * Hosts a screen whose toolbar navigation icon closes the activity and whose second button calls
 * dealCall; it turns the transparent bar option off before handing creation to the base activity.
 */
package com.zaldario.paystub.ui.question

import android.os.Bundle
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.paystub.base.BaseActivity
import com.zaldario.paystub.databinding.ActivityQuestionBinding

class QuestionActivity : BaseActivity<JvtdViewModel, ActivityQuestionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransparentBar(false)
        super.onCreate(savedInstanceState)
        binding.jvtdToolbar.setNavigationOnClickListener {
            finish()
        }
        binding.button2.setOnClickListener {
            dealCall()
        }
    }

    private fun dealCall() {
    }
}
