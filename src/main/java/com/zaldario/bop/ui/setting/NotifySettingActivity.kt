/*
 * Shows whether notifications are enabled for the app and sends the user to the system
 * notification settings to change that. Clicking llNotify only opens the settings; the on-screen
 * state is refreshed in onResume, so coming back from the settings redraws it with the current
 * value.
 */
package com.zaldario.bop.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldario.bop.base.BaseActivity
import com.zaldario.bop.databinding.ActivityNotifySettingLayoutBinding
import com.zaldario.bop.utils.AppUtils
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.devkit.ext.gone
import com.zaldario.devkit.ext.singleClick
import com.zaldario.jim.ext.visible

class NotifySettingActivity: BaseActivity<JvtdViewModel, ActivityNotifySettingLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.apply {
            llNotify.singleClick{
                AppUtils.openNotifySetting(this@NotifySettingActivity)
            }
        }
    }

    /**
     * When notifications are on, the arrow and attention text are hidden and the state text uses
     * the hint color; when they are off, both are shown and the text uses the main color.
     */
    private fun updateUI() {
        if (AppUtils.checkNotifySetting(this)) {//打开通知栏
            binding.apply {
                ivArrow.gone()
                tvAttention.gone()
                tvState.text = "去关闭"
                tvState.setTextColor(JvtdRes.getColor(com.zaldario.login.R.color.color_text_hint))
            }
        } else {
            binding.apply {
                ivArrow.visible()
                tvAttention.visible()
                tvState.text = "去开启"
                tvState.setTextColor(JvtdRes.getColor(com.zaldario.jim.R.color.color_main_color))
            }
        }
    }

    /**
     * This runs on first display as well as on every return to the screen, so onCreate needs no
     * separate call to updateUI.
     */
    override fun onResume() {
        super.onResume()
        updateUI()
    }

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, NotifySettingActivity::class.java))
        }
    }
}
