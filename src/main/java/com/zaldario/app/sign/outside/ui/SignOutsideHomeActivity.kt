/*
 * Runs a two-tab screen whose body is a navigation host. Tapping the check tab or the record tab
 * calls updatePage, which moves the host to the matching fragment and swaps both tab icons and
 * label colours. currentIndex is the only state, and it makes repeated taps on the same tab do
 * nothing.
 */
package com.zaldario.app.sign.outside.ui

import android.graphics.Color
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.zaldario.app.sign.outside.base.BaseActivity
import com.zaldario.app.sign.outside.ext.singleClick
import com.zaldario.app.signOutside.R
import com.zaldario.app.signOutside.databinding.ActivitySignOutsideHomeBinding
import com.zaldario.common.JvtdRes

class SignOutsideHomeActivity : BaseActivity<SignOutsideHomeViewModel, ActivitySignOutsideHomeBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        window.setNavigationBarColor(Color.WHITE)
        super.onCreate(savedInstanceState)
        initListener()
    }

    /**
     * Starts at -1 so the first tap on either tab (index 0 or 1) never matches and always goes
     * through. After that it holds the last index that got past the host lookup.
     */
    var currentIndex = -1

    private fun initListener() {
        binding.llCheckPage.singleClick {
            updatePage(0)
        }

        binding.llRecordPage.singleClick {
            updatePage(1)
        }
    }

    private fun updatePage(index: Int) {
        if (index == currentIndex) return
        // If the host fragment is missing, the method returns before currentIndex changes, so a
        // later tap on the same tab tries again.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment?
                ?: return
        currentIndex = index
        when (index) {
            0 -> {
                // 切换到考勤页
                val navController = navHostFragment.navController
                // Checking the current destination first keeps a second copy of the fragment from
                // being pushed, for example on the first tap, when currentIndex is -1 but the host
                // may already show that fragment.
                if (navController.currentDestination?.id != R.id.checkFragment) {
                    navController.navigate(R.id.action_show_check)
                }
                // 图标变化
                binding.ivCheckPage.setImageResource(R.drawable.icon_sign_outside_sign_true)
                binding.tvCheckPage.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.app_main))
                binding.ivRecordPage.setImageResource(R.drawable.icon_sign_outside_statistics_false)
                binding.tvRecordPage.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
            }

            1 -> {
                // 切换到记录页
                val navController = navHostFragment.navController
                if (navController.currentDestination?.id != R.id.recordFragment) {
                    navController.navigate(R.id.action_show_record)
                }
                // 图标变化
                binding.ivCheckPage.setImageResource(R.drawable.icon_sign_outside_sign_false)
                binding.tvCheckPage.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
                binding.ivRecordPage.setImageResource(R.drawable.icon_sign_outside_statistics_true)
                binding.tvRecordPage.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.app_main))
            }
        }
    }

}
