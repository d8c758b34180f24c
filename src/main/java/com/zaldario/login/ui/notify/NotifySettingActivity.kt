/*
 * Opens a notification settings screen that inflates its layout, sets up the toolbar with a back
 * icon that finishes the activity, and adds no listeners. Other code starts it through show, which
 * takes any Context.
 */
package com.zaldario.login.ui.notify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.databinding.ActivityNotifySettingLayoutBinding
import com.zaldario.resource.R

class NotifySettingActivity : BaseActivity<JvtdViewModel, ActivityNotifySettingLayoutBinding>() {

    companion object {
        /**
         * Starts the screen with a plain intent and no extras.
         */
        fun show(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    NotifySettingActivity::class.java,
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListener()
    }

    private fun initView() {
        setSupportActionBar(binding.mToolBar)
        binding.mToolBar.setNavigationOnClickListener {
            finish()
        }
        binding.mToolBar.setNavigationIcon(R.drawable.ic_toolbar_back)
    }

    private fun initListener() {

    }
}
