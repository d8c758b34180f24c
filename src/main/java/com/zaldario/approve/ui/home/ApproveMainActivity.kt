/*
 * Builds the approval home screen as a tab bar over a ViewPager of up to three cached fragments,
 * chosen by the type of each entry in tabData. onCreate fills tabData, registers observers, shows
 * loading and asks the view model for authorization. Each authorization value rebuilds all tabs
 * and pages through initTabLayout, so tabData must already be filled by then. Tab styling lives in
 * custom tab views that are restyled by hand on selection, and tab 0's selected icon can switch to
 * a scroll-to-top icon when the view model reports it. An error value shows the embedded
 * empty-page fragment instead.
 */
package com.zaldario.approve.ui.home

import com.zaldario.approve.ext.getFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.ApproveHomeMenuBean
import com.zaldario.approve.databinding.ActivityApproveMainBinding
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.ext.onTabSelected
import com.zaldario.approve.ui.home.approvedatastatistics.ApproveDataStatisticsFragment
import com.zaldario.approve.ui.home.center.ApproveCenterFragment
import com.zaldario.common.JvtdRes
import com.zaldario.empty.EmptyFragment

@Route(path = ApproveRouterPath.ACTIVITY_APPROVE_MAIN)
class ApproveMainActivity : BaseActivity<ApproveHomeViewModel, ActivityApproveMainBinding>() {
    /**
     * Index of the tab to show, marked for ARouter injection and defaulting to 0. It is rewritten
     * on tab clicks and can be forced to 1 on the first build.
     */
    @Autowired
    @JvmField
    var selectPosition = 0

    @Autowired
    @JvmField
    var secondSelectPosition = 0

    /**
     * Set after the first initTabLayout, so a positive unread count moves the start tab only once
     * and later rebuilds keep the user's current tab.
     */
    var isInit = false

    /**
     * Pages in tab order, cleared and refilled on every rebuild; the pager adapter reads it by
     * position.
     */
    private val fragments = ArrayList<Fragment>()
    var approveDataStatisticsFragment: ApproveDataStatisticsFragment? = null
    var approveCenterFragment: ApproveCenterFragment? = null
    var approveHomeFragment: ApproveHomeFragment? = null
    private val tabData = ArrayList<ApproveHomeMenuBean>()
    private var pagerAdapter: FragmentPagerAdapter? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultMenu(binding.titleBar)
        setStatusBarPaddingLayout(binding.titleBar)
        initView()
        initObserver()
        showLoading()
        viewModel.getAuthorization()
    }

    private fun initObserver() {
        viewModel.authorizationLiveData.observe(this) {
            initTabLayout(it)
        }
        // The title bar is forced visible only when no pages have been built yet, so the error
        // page has a visible header.
        viewModel.showErrorLayout.observe(this) {
            showNullLayout(true, it)
            viewModel.loading.postValue(false)
            if (fragments.isEmpty()) {
                binding.titleBar.visibility = View.VISIBLE
            }
        }

        viewModel.isToTopLiveData.observe(this) {
            updateFirstIcon(it)
        }
    }

    /**
     * Creates each fragment once and then reuses it, so rebuilding tabs keeps the same instances.
     * Type 0 gives the home fragment, type 1 the center fragment and every other type, such as 2,
     * the data statistics fragment.
     */
    private fun getLoadFragment(tabType: Int): Fragment {
        return when (tabType) {
            0 -> {
                if (approveHomeFragment == null) {
                    approveHomeFragment = ApproveHomeFragment()
                }
                approveHomeFragment!!
            }
            1 -> {
                if (approveCenterFragment == null) {
                    approveCenterFragment = ApproveCenterFragment.instance(false, secondSelectPosition)
                }
                approveCenterFragment!!
            }
            else -> {
                if (approveDataStatisticsFragment == null) {
                    approveDataStatisticsFragment = ApproveDataStatisticsFragment()
                }
                approveDataStatisticsFragment!!
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTabLayout(unReadCount: Int) {
        // Tabs and pages are cleared together and refilled in one loop, so tab count always
        // matches page count.
        binding.tabLayout.removeAllTabs()
        fragments.clear()
        for (i in tabData.indices) {
            fragments.add(getLoadFragment(tabData[i].type))
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // With a limit of 2, the pages on both sides of the current one stay alive, so all three
        // pages are kept without being recreated.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter

        // Example: a first result of 3 unread items selects tab 1, while a later result of 3
        // leaves selectPosition as the user set it.
        if (!isInit) {
            if (unReadCount > 0) {
                selectPosition = 1
            }
        }
        isInit = true

        for ((index, item) in tabData.withIndex()) {
            val tabAt = binding.tabLayout.getTabAt(index)
            tabAt?.setCustomView(R.layout.approve_home_tab_item)
            tabAt?.customView?.run {
                // A listener on the custom view takes the click, so the tab is selected by hand
                // below, and selectedTabPosition still holds the tab selected before this click.
                setOnClickListener {
                    // ignore repeated clicks within 800 ms
                    val nowTime = System.currentTimeMillis()
                    if (nowTime.minus(this.lastClickTime) > 800) {
                        this.lastClickTime = nowTime
                        selectPosition = binding.tabLayout.selectedTabPosition

                        // Tapping tab 0 while it is already selected and scroll-to-top is active
                        // scrolls the home list up instead of reselecting.
                        if (selectPosition == 0 && index == 0 && viewModel.isToTopLiveData.value == true) {
                            approveHomeFragment?.scrollToTop()
                        }
                        // Example: on tab 0, a tap on tab 2 sets selectPosition to 2 and selects
                        // that tab, which runs the selected-tab lambda below.
                        if (index != selectPosition) {
                            selectPosition = index
                            binding.tabLayout.selectTab(tabAt)
                        }
                    }
                }
            }
            val holder = tabAt?.customView?.run {
                BaseViewHolder(this)
            }
            // Every tab first gets its normal icon and the title for its state; only the selected
            // one is then given the selected icon and main color.
            val isSelect = index == selectPosition
            holder?.setText(R.id.tv_tab, item.getTitleStr(isSelect))
                ?.setImageResource(R.id.iv_tab, item.normalIcon)

            if (isSelect) {
                // Jumps the pager without animation to the starting tab.
                binding.viewPager.setCurrentItem(selectPosition, false)
                holder?.setImageResource(R.id.iv_tab, item.selectIcon)
                    ?.setTextColor(R.id.tv_tab, ContextCompat.getColor(this, com.zaldario.resource.R.color.color_main))
            }
        }

        // The first lambda styles the newly selected tab and moves the pager to its position; the
        // second restores the normal icon, grey color and title on the tab being left.
        binding.tabLayout.onTabSelected({
            it?.run {
                val holder = this.customView?.run {
                    BaseViewHolder(this)
                }
                holder?.setImageResource(R.id.iv_tab, tabData[position].selectIcon)
                    ?.setTextColor(R.id.tv_tab, ContextCompat.getColor(this@ApproveMainActivity, com.zaldario.resource.R.color.color_main))
                    ?.setText(R.id.tv_tab, tabData[position].getTitleStr(true))
                binding.viewPager.setCurrentItem(position, false)
            }
        }, {
            it?.run {
                val holder = this.customView?.run {
                    BaseViewHolder(this)
                }
                holder?.setImageResource(R.id.iv_tab, tabData[position].normalIcon)
                    ?.setTextColor(R.id.tv_tab, ContextCompat.getColor(this@ApproveMainActivity, com.zaldario.resource.R.color.color_51565D))
                    ?.setText(R.id.tv_tab, tabData[position].getTitleStr(false))
            }
        })
    }

    /**
     * Only the selected icon differs between the two states, so a scroll-to-top state is visible
     * only while tab 0 is selected. It needs tabData filled by initView; before the tabs exist,
     * holder is null and only tabData changes.
     */
    fun updateFirstIcon(isScrollTop: Boolean = false) {
        if (!isScrollTop) {
            tabData[0].normalIcon = R.mipmap.approve_un_initiate
            tabData[0].selectIcon = R.mipmap.approve_initiate
        } else {
            tabData[0].normalIcon = R.mipmap.approve_un_initiate
            tabData[0].selectIcon = R.mipmap.icon_approve_to_top
        }
        val item = tabData[0]
        val isSelect = binding.tabLayout.selectedTabPosition == 0
        val tabAt = binding.tabLayout.getTabAt(0)
        val holder = tabAt?.customView?.run {
            BaseViewHolder(this)
        }
        holder?.setText(R.id.tv_tab, item.getTitleStr(isSelect))
            ?.setImageResource(R.id.iv_tab, item.normalIcon)

        if (isSelect) {
            holder?.setImageResource(R.id.iv_tab, item.selectIcon)
                ?.setTextColor(R.id.tv_tab, ContextCompat.getColor(this, com.zaldario.resource.R.color.color_main))
        } else {
            holder?.setImageResource(R.id.iv_tab, item.normalIcon)
                ?.setTextColor(R.id.tv_tab, ContextCompat.getColor(this, com.zaldario.resource.R.color.color_51565D))
        }
    }

    /**
     * The empty fragment shows the given message, or the default no-data text when msg is null or
     * empty.
     */
    fun showNullLayout(showFlag: Boolean, msg: String?) {
        val emptyFragment = binding.navEmpty.getFragment<EmptyFragment>()
        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
        emptyFragment.setData(if (TextUtils.isEmpty(msg)) getString(R.string.approve_no_data) else msg ?: "")
    }

    /**
     * Entry order sets tab order, and the last argument is the type that getLoadFragment maps to a
     * page; index 0 is the tab that updateFirstIcon and scroll-to-top rely on.
     */
    private fun initView() {
        viewPager = binding.viewPager
        tabLayout = binding.tabLayout

        tabData.add(ApproveHomeMenuBean("发起审批", R.mipmap.approve_un_initiate, R.mipmap.approve_initiate, 0))
        tabData.add(ApproveHomeMenuBean(JvtdRes.getString(R.string.approve_title_approve_center), R.mipmap.approve_un_center, R.mipmap.approve_select_center, 1))
        tabData.add(ApproveHomeMenuBean("数据统计", R.mipmap.approve_un_data_statistics, R.mipmap.approve_select_data_statistics, 2))
    }
}
