/*
 * Hosts the attendance screen: a ViewPager of clock-in, apply-for, statistics and settings pages
 * under a TabLayout whose tabs use custom icon-and-text views. onCreate first fills the parallel
 * title and icon lists, then builds fragments by position, links the tabs to the pager and paints
 * each tab selected or unselected. Tab callbacks repaint those views as the selection moves, and a
 * clock-in result asks the clock-in page to reload. The statistics and settings pages are routed
 * web fragments whose URLs carry the user's tokens.
 */
package com.zaldario.app.attendance.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.base.utils.UserInfoManager
import com.zaldario.app.attendance.data.constant.AttendanceConst
import com.zaldario.app.attendance.databinding.ActivityAttendanceBinding
import com.zaldario.app.attendance.ui.applyfor.ApplyForFragment
import com.zaldario.app.attendance.ui.clock.ClockInFragment
import com.zaldario.app.attendance.ui.clock.ClockInViewModel

/**
 * 考勤的主界面
 */
class AttendanceActivity : BaseActivity<ClockInViewModel, ActivityAttendanceBinding>(), TabLayout.OnTabSelectedListener {

    //要加载的Fragment的集合
    private val fragments = arrayListOf<Fragment>()

    //页面适配器
    private var pagerAdapter: FmPagerAdapter? = null

    /**
     * Cached so getFragment returns the same instance on repeat calls and onActivityResult has a
     * fallback to refresh.
     */
    private var clockInFragment: ClockInFragment? =null//打卡的Fragment
    private var statisticsFragment: Fragment? =null//统计的page
    private var settingFragment: Fragment? =null//设置的page

    //页面的标题
    private var titles = arrayListOf<String>()

    //页面未选中的图片
    private val tabs = arrayListOf<Int>()

    //页面选中的图片
    private val tabsSelect = arrayListOf<Int>()

    /**
     * Written directly by the generated ARouter injector from the selectPosition intent extra;
     * picks the first page shown and the highlighted tab.
     */
    @JvmField
    var selectPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(true, true)

        // Must follow initTitle, because initData walks the tabs list and indexes titles and
        // tabsSelect by the same positions.
        initData(true, true)
    }

    private fun initData(needApprove: Boolean, needStatistical: Boolean) {
        // getFragment maps fixed positions 0 to 3, so the lists from initTitle must keep the
        // clock-in, apply, statistics, settings order; a null fragment is skipped but its tab is
        // still added.
        tabs.forEachIndexed { i, _ ->
            getFragment(i)?.let {
                fragments.add(it)
            }
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)

        pagerAdapter = FmPagerAdapter(fragments, supportFragmentManager)
        // With four pages no page is more than three away from another, so a limit of 4 keeps
        // every page created.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setCurrentItem(selectPosition, false)

        for (i in tabs.indices) {
            if (i == selectPosition) {
                binding.tabLayout.getTabAt(i)?.customView = getTabView(titles[selectPosition], tabsSelect[selectPosition], resources.getColor(com.zaldario.resource.R.color.color_main))
            } else {
                binding.tabLayout.getTabAt(i)?.customView = getTabView(titles[i], tabs[i], resources.getColor(com.zaldario.resource.R.color.color_646A73))
            }
        }


        // Registered last, so the setup above raises no callbacks; the callbacks dereference
        // customView with !!, which the loop above has set on each tab.
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    /**
     * Builds three parallel lists with one entry per page; with both flags true there are four
     * pages: clock-in, apply, statistics and settings.
     */
    private fun initTitle(needApprove: Boolean, needStatistical: Boolean) {
        titles.addAll(arrayListOf("打卡"))
        tabs.addAll(arrayListOf(R.drawable.attendance_clockin_icon))
        tabsSelect.addAll(arrayListOf(R.drawable.attendance_clockin_icon_select))
        if (needApprove) {
            titles.addAll(arrayListOf("申请"))
            tabs.addAll(arrayListOf(R.drawable.attendance_apply_for_icon))
            tabsSelect.addAll(arrayListOf(R.drawable.attendance_apply_for_icon_select))
        }
        if (needStatistical) {
            titles.addAll(arrayListOf("统计"))
            tabs.addAll(arrayListOf(R.drawable.attendance_statistical_icon))
            tabsSelect.addAll(arrayListOf(R.drawable.attendance_statistical_icon_select))
        }
        titles.addAll(arrayListOf("设置"))
        tabs.addAll(arrayListOf(R.drawable.attendance_setting_icon))
        tabsSelect.addAll(arrayListOf(R.drawable.attendance_setting_icon_select))
    }


    private fun getTabView(title: String, imageSrc: Int, textColor: Int): View? {
        val v = LayoutInflater.from(applicationContext).inflate(R.layout.tab_item, null)
        setTabBottomView(title, imageSrc, textColor, v)
        return v
    }

    private fun setTabBottomView(title: String, imageSrc: Int, textColor: Int, v: View?) {
        val tabText = v?.findViewById<TextView>(R.id.tv_tab)
        tabText?.text = title
        tabText?.setTextColor(textColor)
        // iv_tab must be an ImageView, because the cast below throws otherwise.
        val tabView = v?.findViewById<View>(R.id.iv_tab)
        (tabView as ImageView).setImageResource(imageSrc)
    }

    private fun getFragment(num: Int): Fragment? {
        return when (num) {
            //打卡
            0 -> {
                if (clockInFragment == null) {
                    clockInFragment = ClockInFragment()
                }
                clockInFragment
            }
            //申请
            1 -> {
                // Unlike the other pages, a new ApplyForFragment is made on every call.
                ApplyForFragment()
            }
            //统计
            2 -> {
                if (statisticsFragment == null) {
                    // Routed by path; the fragment receives the statistics URL from getUrl(1)
                    // under key_params_url and is then cached like the clock-in page.
                    statisticsFragment = ARouter.getInstance().build("/webview/fragment").withString("key_params_url", getUrl(1)).navigation() as Fragment
                }
                statisticsFragment
            }
            //设置
            3 -> {
                if (settingFragment == null) {
                    // Same route as statistics but with the settings URL from getUrl(2).
                    settingFragment = ARouter.getInstance().build("/webview/fragment").withString("key_params_url", getUrl(2)).navigation() as Fragment
                }
                settingFragment
            }
            else -> {
                null
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // The tab position indexes the parallel lists to pick the selected icon.
            setTabBottomView(titles[it.position], tabsSelect[it.position], resources.getColor(com.zaldario.resource.R.color.color_main), it.customView!!)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            setTabBottomView(titles[it.position], tabs[it.position], resources.getColor(com.zaldario.resource.R.color.color_646A73), it.customView!!)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-null result for REQUEST_CODE_CLOCK refreshes clock-in data; the result code is not
        // checked.
        if (requestCode == AttendanceConst.REQUEST_CODE_CLOCK) {
            if (data != null) {
                (supportFragmentManager.fragments.filterIsInstance<ClockInFragment>().firstOrNull() ?: clockInFragment)?.refreshData()
            }
        }
    }

    class FmPagerAdapter(private val fragmentList: List<Fragment>?, fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

        override fun getCount(): Int {
            // A null or empty list yields zero pages.
            return if (!fragmentList.isNullOrEmpty()) fragmentList.size else 0
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList!![position]
        }

    }

    /**
     * 跳转到对应的页面
     */
    fun openApprove(position: Int) {
        // Switches page without animation; the linked TabLayout follows, and the tab callbacks
        // repaint the icons.
        binding.viewPager.setCurrentItem(position, false)
    }

    private fun getUrl(type: Int = 1): String {
        // Without stored user info the method falls through to an empty string.
        UserInfoManager.getUserInfo()?.let { userInfo ->
            val url: Uri.Builder = if (type == 1) Uri.parse("${userInfo.h5Url}attend-m/newStatistics").buildUpon()
            else Uri.parse("${userInfo.h5Url}attend-m/intercalate").buildUpon()
            // Login, access and refresh tokens plus the business, staff and user ids go in as
            // query parameters, encoded by Uri.Builder.
            url.appendQueryParameter("token",userInfo.loginToken)
            url.appendQueryParameter("bpId",userInfo.bpId.toString())
            url.appendQueryParameter("staffId",userInfo.staffId)
            url.appendQueryParameter("userId",userInfo.userId)
            url.appendQueryParameter("accessToken",userInfo.accessToken)
            url.appendQueryParameter("refreshToken",userInfo.refreshToken)
            return url.toString()
        }
        return ""
    }
}
