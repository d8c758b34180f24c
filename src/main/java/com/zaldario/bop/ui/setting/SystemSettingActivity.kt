/*
 * Shows the system settings screen: the title bar's back action closes it, the settings rows open
 * their own screens, and a logout button fragment is placed in fl_logout. The screen also finishes
 * whenever UserLocal.user emits null.
 */
package com.zaldario.bop.ui.setting

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.bop.R
import com.zaldario.bop.databinding.ActivitySystemSettingBinding
import com.zaldario.jim.ext.singleClick
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.logout.LogoutButtonFragment

class SystemSettingActivity : BaseActivity<SystemSettingViewModel, ActivitySystemSettingBinding>() {
    /**
     * Lazily built once per activity instance, on first use in showLogoutFragment.
     */
    private val logoutButtonFragment by lazy { LogoutButtonFragment.newInstance() }
    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        super.onCreate(savedInstanceState)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        // Observed with this activity as the lifecycle owner; a null user closes the screen.
        UserLocal.user.observe(this) {
            if (it == null) {
                finish()
            }
        }

        binding.tvSettingNotify.singleClick {
            NotifySettingActivity.show(this)
        }

        //数据缓存
        binding.tvSettingClear.singleClick {
            DataCacheActivity.show(this)
        }

        //关于 app
        binding.tvAboutApp.singleClick {
            AboutUsActivity.show(this)
        }

        //账号与安全
        binding.tvSettingSafe.singleClick {
            // Opened by route path through ARouter rather than by a direct activity reference.
            ARouter.getInstance().build("/setting/account").navigation(this)
        }

        binding.tvSettingDate.singleClick {

        }

        binding.tvSettingVideo.singleClick {

        }

        binding.tvSettingTask.singleClick {

        }

        showLogoutFragment()
    }

    private fun showLogoutFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // Adding an already added fragment would throw, so it is added only once.
        if (!logoutButtonFragment.isAdded) {
            transaction.add(R.id.fl_logout, logoutButtonFragment)
        }
        transaction.show(logoutButtonFragment)
        transaction.commitAllowingStateLoss()
    }
}
