/*
 * Runs the attendance home screen, a tab bar over a view pager whose pages come from a config
 * list. onCreate shows a loading view and asks ClockInViewModel for the tab config. Each time that
 * LiveData emits, tabData is rebuilt and the tabs, fragments and adapter are recreated from it.
 * Clock-in and settings tabs are always present; apply and statistics tabs are added only when
 * enabled. tabData, fragments and pager pages share one order, so a page index is a tabData index
 * and a tab type is found by searching tabData.
 */
package com.zaldario.app.attendance.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.base.utils.UserInfoManager
import com.zaldario.app.attendance.data.bean.HomeMenuBean
import com.zaldario.app.attendance.data.constant.AttendanceConst
import com.zaldario.app.attendance.databinding.ActivityAttendanceNewBinding
import com.zaldario.app.attendance.ext.onTabSelected
import com.zaldario.app.attendance.ui.applyfor.ApplyForFragment
import com.zaldario.app.attendance.ui.clock.ClockInFragment
import com.zaldario.app.attendance.ui.clock.ClockInViewModel
import com.zaldario.app.attendance.utils.isListNotEmpty
import com.zaldario.common.util.ToastHelper
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusHomeBackPressed
import com.zaldario.ui.webview.WebViewFragment

/**
 * 考勤主页
 */
class NewAttendanceActivity : BaseActivity<ClockInViewModel, ActivityAttendanceNewBinding>() {

    /**
     * Filled lazily by getLoadFragment, so a config update that rebuilds the tabs hands the same
     * fragment instances to the new adapter.
     */
    private var clockInFragment: ClockInFragment? = null
    private var settingFragment: WebViewFragment? = null
    private var statisticsFragment: WebViewFragment? = null
    private var applyForFragment: ApplyForFragment? = null


    /**
     * tabType 0 打卡  1 申请 2 统计 3 设置
     */
    @JvmField
    var selectPosition = 0
    /**
     * Replaced with a new adapter on every initTabLayout call.
     */
    private var pagerAdapter: FmPagerAdapter? = null
    /**
     * Ordered tab descriptors: entry i is tab i and page i, and its type is the 0–3 code that
     * getLoadFragment and onBackPressed switch on.
     */
    private val tabData = mutableListOf<HomeMenuBean>()
    /**
     * Kept parallel to tabData, one fragment per tab in the same order.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loading view stays up until the first config emission reaches initTabLayout, which
        // swaps the two views.
        binding.loadingEmpty.visibility = View.VISIBLE
        binding.llContent.visibility = View.GONE
        initObserver()

        // Whatever posts a Boolean to this key shows or hides the tab bar and the bottom view
        // together.
        DataBus.with<Boolean>("SHOW_ATTENDANCE_HOME_BOTTOM_MENU", false).observe(this) {
            binding.tabLayout.visibility = if (it) View.VISIBLE else View.GONE
            binding.vBottom.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Without the extra the current page is kept. The value is passed to openApprove as a
            // tab type. For example, 2 with the apply tab disabled gives tabs [打卡, 统计, 设置] and
            // page 1.
            if (intent.hasExtra("selectPosition")) {
                selectPosition = intent.getIntExtra("selectPosition", 0)
                openApprove(selectPosition)
            }
        }
    }

    private fun initObserver() {
        // LiveData delivers its latest value to an observer when it becomes active, so a response
        // that arrives before observe is registered is still handled.
        viewModel.getAppConfigTab()
        viewModel.appConfigTabLiveData.observe(this) {
            // Cleared so repeated emissions replace the tabs instead of appending duplicates.
            tabData.clear()
            tabData.add(HomeMenuBean("打卡", R.drawable.attendance_clockin_icon, R.drawable.attendance_clockin_icon_select, 0))
            // A null config still yields the two fixed tabs, clock-in and settings.
            it?.let {
                if (isListNotEmpty(it.apply_for_setting)) {
                    // Only the first element's enableConfig is read, and only the value 1 enables
                    // the tab.
                    if (it.apply_for_setting!![0].enableConfig == 1) {
                        tabData.add(HomeMenuBean("申请", R.drawable.attendance_apply_for_icon, R.drawable.attendance_apply_for_icon_select, 1))
                    }
                }
                if (isListNotEmpty(it.statistical_entrance)) {
                    if (it.statistical_entrance!![0].enableConfig == 1) {
                        tabData.add(HomeMenuBean("统计", R.drawable.attendance_statistical_icon, R.drawable.attendance_statistical_icon_select, 2))
                    }
                }
            }
            // Appended last, so settings is always the final tab.
            tabData.add(HomeMenuBean("设置", R.drawable.attendance_setting_icon, R.drawable.attendance_setting_icon_select, 3))
            initTabLayout()
        }

    }

    private fun initTabLayout() {
        // Old tabs and fragments are dropped before rebuilding so both lists start empty and stay
        // aligned with tabData.
        binding.tabLayout.removeAllTabs()
        fragments.clear()
        tabData.forEach {
            fragments.add(getLoadFragment(it.type))
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }
        // A limit equal to the tab count keeps every page alive, so web pages are not reloaded
        // when the user switches tabs.
        binding.viewPager.offscreenPageLimit = tabData.size
        pagerAdapter = FmPagerAdapter(fragments, supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // setupWithViewPager repopulates the tabs from the adapter, which is why the custom views
        // are applied in the loop after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        tabData.forEachIndexed { index, homeMenuBean ->
            val tab = binding.tabLayout.getTabAt(index)
            tab?.setCustomView(R.layout.tab_item)
            val baseViewHolder = tab?.customView?.let { BaseViewHolder(it) }
            baseViewHolder?.setText(R.id.tv_tab, homeMenuBean.title)
            baseViewHolder?.setImageResource(R.id.iv_tab, homeMenuBean.normalIcon)
            // Here selectPosition is compared against a page index, not a tab type.
            if (index == selectPosition) {
                binding.viewPager.setCurrentItem(selectPosition, false)
                baseViewHolder?.setImageResource(R.id.iv_tab, homeMenuBean.selectIcon)?.setTextColor(
                    R.id.tv_tab,
                    ContextCompat.getColor(this, com.zaldario.resource.R.color.color_main)
                )
            }
        }
        // Both callbacks index tabData with the tab's position, which depends on the tab order
        // matching tabData.
        binding.tabLayout.onTabSelected(onTabSelected = {
            it?.customView?.let {v->
                BaseViewHolder(v)
            }?.setImageResource(R.id.iv_tab, tabData[it.position].selectIcon)
                ?.setTextColor(
                    R.id.tv_tab,
                    ContextCompat.getColor(this, com.zaldario.resource.R.color.color_main)
                )
            binding.viewPager.setCurrentItem(it!!.position, false)
        }, onTabUnSelected = {
            it?.customView?.let { v -> BaseViewHolder(v) }?.setImageResource(R.id.iv_tab, tabData[it.position].normalIcon)
                ?.setTextColor(R.id.tv_tab, ContextCompat.getColor(this, com.zaldario.resource.R.color.color_646A73))
        })
        // Content replaces the loading view only once tabs and pages are in place.
        binding.loadingEmpty.visibility = View.GONE
        binding.llContent.visibility = View.VISIBLE
    }

    /**
     * Prefers a ClockInFragment attached to the fragment manager and falls back to the cached
     * field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_CLOCK refreshes clock-in only when result data is present, whatever the result
        // code.
        if (requestCode == AttendanceConst.REQUEST_CODE_CLOCK && data != null) {
            (supportFragmentManager.fragments.filterIsInstance<ClockInFragment>().firstOrNull() ?: clockInFragment)?.refreshData()
        }
    }

    /**
     * Joins h5Url directly with a path, so h5Url must end with a slash. Six user query parameters
     * are then appended. isSetting true gives "attend-m/intercalate", false gives
     * "attend-m/newStatistics", and with no user the result is "".
     */
    private fun getUrl(isSetting: Boolean): String {
        val user = UserInfoManager.getUserInfo()
        user?.let {
            val builder = Uri.parse(it.h5Url + (if (isSetting) "attend-m/intercalate" else "attend-m/newStatistics")).buildUpon()
            builder.appendQueryParameter("token", it.loginToken)
            builder.appendQueryParameter("bpId", it.bpId.toString())
            builder.appendQueryParameter("staffId", it.staffId)
            builder.appendQueryParameter("userId", it.userId)
            builder.appendQueryParameter("accessToken", it.accessToken)
            builder.appendQueryParameter("refreshToken", it.refreshToken)
            // Tokens stay out of the log
            Log.d("tag--", "url = ${builder.build().buildUpon().clearQuery()}")
            return builder.toString()
        }
        return ""
    }

    /**
     * position is a tab type (0–3), not a page index, and the tab bar is made visible whatever the
     * outcome.
     */
    fun openApprove(position: Int) {
        binding.tabLayout.visibility = View.VISIBLE
        var isHave = false
        tabData.forEach {
            if (position == it.type) {
                isHave = true
            }
        }
        if (isHave) {
            // The page index is looked up from the tab type, because disabled tabs move the later
            // ones to smaller indexes.
            binding.viewPager.setCurrentItem(tabData.indexOfFirst { it.type == position }, false)
        } else {
            // Shown whenever no tab has the requested type.
            ToastHelper.show("暂未开启申请入口")
        }
    }

    /**
     * Type 0 gives clock-in, 1 apply, 2 the statistics web view, and any other value the settings
     * web view. Each is created once and cached. A web view's URL is therefore fixed when its
     * fragment is first built.
     */
    private fun getLoadFragment(tabType: Int): Fragment {
        return when (tabType) {
            0 -> {
                if (clockInFragment == null) {
                    clockInFragment = ClockInFragment()
                }
                clockInFragment as ClockInFragment
            }

            1 -> {
                if (applyForFragment == null) {
                    applyForFragment = ApplyForFragment()
                }
                applyForFragment as ApplyForFragment
            }

            2 -> {
                if (statisticsFragment == null) {
                    // The ARouter route returns a fragment that carries the built URL under
                    // "key_params_url".
                    statisticsFragment = ARouter.getInstance().build("/webview/fragment")
                        .withString("key_params_url", getUrl(false))
                        .navigation() as WebViewFragment
                }
                statisticsFragment as WebViewFragment
            }

            else -> {
                if (settingFragment == null) {
                    settingFragment = ARouter.getInstance().build("/webview/fragment")
                        .withString("key_params_url", getUrl(true))
                        .navigation() as WebViewFragment
                }
                settingFragment as WebViewFragment
            }
        }
    }

    override fun onBackPressed() {
        // On the statistics or settings page, back posts DataBusHomeBackPressed(3) and consumes
        // the press instead of finishing. Other pages fall through to the default behaviour.
        when (tabData[binding.viewPager.currentItem].type) {
            2 -> {
                DataBus.with<Any>(DataBusHomeBackPressed::class.java.simpleName, false)
                    .postValue(DataBusHomeBackPressed(3))
                return
            }
            3 -> {
                DataBus.with<Any>(DataBusHomeBackPressed::class.java.simpleName, false)
                    .postValue(DataBusHomeBackPressed(3))
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Serves a fixed fragment list, and a null or empty list gives zero pages. fm must not be
     * null.
     */
    class FmPagerAdapter(private val fragmentList: List<Fragment>?, fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return if (fragmentList != null && fragmentList.isNotEmpty()) fragmentList.size else 0
        }

        /**
         * The pager asks only for positions below getCount, so the list is non-null here.
         */
        override fun getItem(position: Int): Fragment {

            //设置每个分页对应的Fragment
            return fragmentList!![position]
        }
    }
}
