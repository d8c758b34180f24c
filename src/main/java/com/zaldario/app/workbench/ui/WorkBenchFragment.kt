/*
 * Builds the workbench dashboard screen: a toolbar showing the signed-in user, a grid of common
 * apps, tabbed pages of app groups and a swipeable board of cards with indicator dots. Data moves
 * one way, from MicroAppViewModel LiveData (list, workBenchBoardPojo, numBean,
 * smartApproveNumberLiveData) into observers registered in onViewCreated, which rebuild adapters,
 * tabs and views on each emission. DataBus channels trigger reloads, badge refreshes and drawer
 * handling, and tvAll posts groups to the drawer before opening it. updateAppBoardData must fill
 * fragmentList and fragmentPointList before initAppBoard attaches the board adapter and its page
 * callback.
 */
package com.zaldario.app.workbench.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldario.app.workbench.base.BaseFragment
import com.zaldario.app.workbench.base.utils.FileUtils
import com.zaldario.app.workbench.base.utils.UserInfoManager
import com.zaldario.app.workbench.data.pojo.MicroAppConfigPojo
import com.zaldario.app.workbench.data.pojo.WorkBenchBoardPojo
import com.zaldario.app.workbench.data.pojo.WorkGroupPojo
import com.zaldario.app.workbench.data.pojo.WorkPojo
import com.zaldario.app.workbench.data.repository.ViewModelFactory
import com.zaldario.app.workbench.databinding.FragmentDashboardBinding
import com.zaldario.app.workbench.ext.dp2px
import com.zaldario.app.workbench.ext.removeLongHint
import com.zaldario.app.workbench.ui.card.SmartApproveCardFragment
import com.zaldario.app.workbench.ui.microapp.AppAdapter
import com.zaldario.app.workbench.ui.microapp.AppFragment
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.buskey.DataBusShowUserPage
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.scwang.smart.refresh.header.ClassicsHeader

import java.io.Serializable
import java.lang.reflect.Field

@Suppress("DEPRECATION")
class WorkBenchFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDashboardBinding
    /**
     * Null until onViewCreated; obtained from the activity's ViewModelStore, so it outlives this
     * fragment's view.
     */
    private var dashboardViewModel: MicroAppViewModel? = null

    /**
     * Card fragments shown in vpAppBoard, rebuilt by updateAppBoardData; index i here matches dot
     * i in fragmentPointList.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * One indicator dot per entry of fragmentList, in the same order.
     */
    private val fragmentPointList = mutableListOf<CircleTxtImageView>()
    /**
     * Parallel to tabTitles: entry i is the page for tab i, one per group in groupApp.
     */
    private var fragments = arrayListOf<Fragment>()
    private var tabTitles = arrayListOf<String>()
    /**
     * Last config handled by the list observer; compared by identity to tell a new object from a
     * re-emitted one.
     */
    private var microAppConfigPojo: MicroAppConfigPojo? = null
    private var isUpdate: Boolean? = false
    /**
     * Position of the selected tab, sent to the drawer on "openDraw"; becomes null if the listener
     * gets a null tab.
     */
    private var tabIndex: Int? = 0
    private var collectAdapter: AppAdapter? = null
    private var boardIndex: Int? = 0
    /**
     * Kept so initAppBoard can unregister the previous callback before registering a new one;
     * without this, each board update would stack another callback.
     */
    private var boardPageCallback: ViewPager2.OnPageChangeCallback? = null


    /**
     * Card fragments are resolved lazily through ARouter paths; the safe cast gives null when the
     * route yields no Fragment, and such cards are skipped. Each is created once per
     * WorkBenchFragment, so board updates reuse the same instance.
     */
    private val noticeCardFragment by lazy {
        ARouter.getInstance().build("/notice/card").navigation() as? Fragment
    }
    private val dailyRecordCardFragment by lazy {
        ARouter.getInstance().build("/dailyRecord/card").navigation() as? Fragment
    }
    private val meetCardFragment by lazy {
        ARouter.getInstance().build("/meetRoom/card").navigation() as? Fragment
    }
    private val oldApproveCardFragment by lazy {
        ARouter.getInstance().build("/oldApprove/card").navigation() as? Fragment
    }
    /**
     * Typed cast so the observer below can call updateCount on it.
     */
    private val smartApproveCardFragment by lazy {
        ARouter.getInstance().build("/smartApprove/card").navigation() as? SmartApproveCardFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onRefresh below; with a null view model the refresh call would silently
        // do nothing.
        dashboardViewModel = ViewModelProvider(requireActivity(), ViewModelFactory())[MicroAppViewModel::class.java]
        // The loading view stays until the first list emission shows the coordinator.
        binding.loadingEmpty.visibility = View.VISIBLE
        binding.coordinator.visibility = View.GONE

        initToolBar()
        initRefresh()
        onRefresh()
        initClick()
        // The drawer cannot be swiped open; only the tvAll click opens it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        //登录用户信息变化后刷新头部和数据
        DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, false).observe(viewLifecycleOwner) {
            // Re-reads UserInfoManager for the new user and reloads all data.
            initToolBar()
            onRefresh()
        }

        //更新内容
        DataBus.with<Boolean>("update", false).observe(viewLifecycleOwner) {
            isUpdate = it
            //更新数据
            dashboardViewModel?.flushData()
        }

        // The posted value is the tab position picked in the drawer.
        DataBus.with<Int>("closeDraw", false).observe(viewLifecycleOwner) { position ->
            binding.drawerLayout.closeDrawers()
            //点击了抽屉中的标签隐藏抽屉显示工作界面上的对应的标签
            binding.tabs.getTabAt(position)?.select()
            // smoothScroll is false, so the pager jumps straight to the page without animating
            // through the ones between.
            binding.viewPager.setCurrentItem(position, false)
        }

        //审批表单审批完成刷新svi角标
        DataBus.with<Boolean>("REFRESH_APPROVE_V1_ANGLE", false).observe(viewLifecycleOwner) {
            // Re-queries the pending approval count; the result arrives through numBean.
            dashboardViewModel?.getMyWaitingTaskCount()
        }

        dashboardViewModel?.list?.observe(
            viewLifecycleOwner
        ) { appPojo: MicroAppConfigPojo ->
            val isNew = appPojo !== microAppConfigPojo
            // Stops the spinner whether the load came from pull-to-refresh or the first load.
            binding.refreshLayout.finishRefresh()
            // Placeholder entry with id "-1", appended as the last item of collections.
            val workPojo1 = WorkPojo("-1", "添加常用")
            // Added only when appPojo is a different object than the last one seen, so re-emitting
            // the same instance does not add a second placeholder. Example: a new config with 3
            // collections becomes 4; emitting it again keeps 4.
            if (isNew) appPojo.collections.add(appPojo.collections.size, workPojo1)
            // Greater than 1 means at least one real app besides the placeholder; an empty
            // collections list ends at size 1 and shows llAddCommonly instead.
            if (appPojo.collections.size > 1) {
                binding.rvCommonly.visibility = View.VISIBLE
                binding.llAddCommonly.visibility = View.GONE

                // A new adapter per emission; badge counts from the observers below go to
                // whichever adapter is newest.
                collectAdapter = AppAdapter(appPojo.collections, requireContext())
                binding.rvCommonly.layoutManager = GridLayoutManager(requireActivity(), 4)
                binding.rvCommonly.adapter = collectAdapter
                collectAdapter?.setOnClickListener(object : AppAdapter.AddCommonlyCallBack {
                    override fun addCommonlyOnClick() {
                        ARouter.getInstance().build("/workbench/ui/commonlyused/commonly").navigation(
                            requireActivity()
                        )
                    }
                })
            } else {
                binding.rvCommonly.visibility = View.GONE
                binding.llAddCommonly.visibility = View.VISIBLE
                binding.llAddCommonly.setOnClickListener {
                    ARouter.getInstance().build("/workbench/ui/commonlyused/commonly").navigation(
                        requireActivity()
                    )
                }
            }
            // The approval count is fetched only when a collected app has actionKey "approvalnew"
            // or "approval"; entries with an empty actionKey are skipped first.
            appPojo.collections.filter { !TextUtils.isEmpty(it.actionKey) }.firstOrNull { it.actionKey == "approvalnew" || it.actionKey == "approval" }?.let {
                dashboardViewModel?.getMyWaitingTaskCount()
            }
            microAppConfigPojo = appPojo
            // Builds a synthetic "全部应用" group with groupId "-1" that holds every group's apps
            // followed by the ungrouped ones.
            var allWork = WorkGroupPojo()
            var apps: ArrayList<WorkPojo> = arrayListOf()
            allWork.name = "全部应用"
            allWork.groupId = "-1"
            // For a new config this runs before allWork is inserted at index 0, so the all-apps
            // group does not include itself.
            microAppConfigPojo?.groupApp?.forEach {
                it.list?.let {lit->
                    lit.forEach {
                        apps.add(it)
                    }
                }

            }

            microAppConfigPojo?.notGroups?.let {
                it.forEach {
                    apps.add(it)
                }
            }


            allWork.list = apps
            // Inserted first so it becomes tab 0; the search button reads groupApp.first() as the
            // full app list.
            if (isNew) microAppConfigPojo?.groupApp?.add(0, allWork)

            // Tabs and pages are rebuilt from scratch on each emission.
            tabTitles.clear()
            fragments.clear()
            microAppConfigPojo?.groupApp?.forEach {
                tabTitles.add(it.name ?: "")
                val appFragment = AppFragment()
                val bundle = Bundle()
                // Each group reaches its page as JSON in the arguments under
                // "key_params_app_data".
                bundle.putString(
                    "key_params_app_data",
                    GsonUtil.getInstance().toJson(it)
                )
                appFragment.arguments = bundle
                fragments.add(appFragment)
            }

            // Must follow the loop above, since the adapter's item count and tab titles read
            // fragments and tabTitles.
            initTabAndViewPage()
            binding.llAllApplication.visibility = View.VISIBLE
            binding.loadingEmpty.visibility = View.GONE
            binding.coordinator.visibility = View.VISIBLE

        }
        // Each board config rebuilds the card list and dots.
        dashboardViewModel?.workBenchBoardPojo?.observe(viewLifecycleOwner) {
            updateAppBoardData(it)
        }

        // Before the first list emission collectAdapter is null and the count is dropped.
        dashboardViewModel?.numBean?.observe(
            viewLifecycleOwner
        ) { t ->
            collectAdapter?.setApproveNum(t.waitTaskCount)
        }

        dashboardViewModel?.smartApproveNumberLiveData?.observe(viewLifecycleOwner){
            collectAdapter?.setSmartApproveNum(it.waitTaskCount)
            // Reading smartApproveCardFragment here creates it through ARouter if it does not
            // exist yet; updateCount is called only once it is added.
            if(smartApproveCardFragment != null && smartApproveCardFragment?.isAdded == true) {
                // A null count is shown as 0.
                smartApproveCardFragment?.updateCount(it.waitTaskCount ?: 0)
            }
        }

    }

    private fun initClick() {
        // Posts a DataBusShowUserPage carrying this class's simple name as its source.
        binding.toolbarHead.avatarIv.setOnClickListener {
            DataBus.with<DataBusShowUserPage>(
                DataBusShowUserPage::class.java.simpleName, false
            ).postValue(
                DataBusShowUserPage(javaClass.simpleName)
            )
        }
        // Posts the groups and the current tab index before opening the drawer, so the drawer
        // content has both when it shows.
        binding.tvAll.setOnClickListener {
            DataBus.with<ArrayList<WorkGroupPojo>?>(
                "allCategories", false
            ).postValue(
                microAppConfigPojo?.groupApp
            )
            //传递当前的tabIndex 用于选中的时候的标识
            DataBus.with<Int?>(
                "openDraw", false
            ).postValue(
                tabIndex
            )
            //打开抽屉并在抽屉中加载数据
            binding.drawerLayout.openDrawer(
                binding.drawerContent,
                true
            )
        }

        // Passes the first group's list, which after a list emission is the all-apps group; before
        // any emission microAppConfigPojo is null and the extra is null.
        binding.toolbarHead.ivSearch.setOnClickListener {
            ARouter.getInstance().build("/workbench/ui/search")
                .withSerializable(
                    "allWorkPojo",
                    microAppConfigPojo?.groupApp?.first()?.list as Serializable?
                )
                .navigation(requireActivity())
        }
    }

    /**
     * Pull-to-refresh only; load-more is turned off.
     */
    private fun initRefresh() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {

        // Results arrive through the list and board LiveData observers, not as a return value.
        dashboardViewModel?.flushData()
    }

    private fun initToolBar() {

        //设置toolbar数据
        binding.mainToolbar.subtitle = UserInfoManager.getUserInfo()?.bpName
        // Stays null when headPortrait is empty, so the avatar gets only the name text; the name
        // falls back from userFullName to nickName to an empty string, drawn at text size 12.
        var imgUrl: String? = null
        if (!TextUtils.isEmpty(UserInfoManager.getUserInfo()?.headPortrait)) {
            imgUrl = FileUtils.buildFilePath(UserInfoManager.getUserInfo()?.headPortrait)
        }
        binding.toolbarHead.avatarIv
            .setImageText(
                imgUrl,
                UserInfoManager.getUserInfo()?.userFullName ?: UserInfoManager.getUserInfo()?.nickName ?: "",

                12f
            )
    }

    private fun initTabAndViewPage() {

        // Returns the prebuilt instances from fragments instead of creating new ones, using the
        // activity's fragment manager and this fragment's lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(
            requireActivity().supportFragmentManager,
            this@WorkBenchFragment.lifecycle
        ) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        //创建viewpager和tab联动
        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.setText(tabTitles[position])
            }
        // Sets each tab's text from tabTitles; attached at the end, after the selection listener
        // is added.
        val tabLayoutMediator = TabLayoutMediator(
            binding.tabs, binding.viewPager, tabConfigurationStrategy
        )
        // Only selection is tracked, to keep tabIndex current for the drawer.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabIndex = tab?.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        tabLayoutMediator.attach()
        binding.tabs.removeLongHint()

    }

    private fun initAppBoard() {
        // Last scroll state, read by onPageScrolled to detect a drag that stays on the first or
        // last page.
        var stateTemp = 0
        boardPageCallback?.let { binding.vpAppBoard.unregisterOnPageChangeCallback(it) }
        boardPageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Ignores positions that have no matching dot.
                if (position < 0 || position >= fragmentPointList.size) {
                    return
                }
                // The dot at the selected position gets the first color and every other dot the
                // second.
                for ((i, view) in fragmentPointList.withIndex()) {

                    if (i == position) {
                        view.setBgColor(Color.parseColor("#CCA2AECC"))
                    } else {
                        view.setBgColor(Color.parseColor("#66A2AECC"))
                    }


                }
            }

            /**
             * @param state The new scroll state;
             * SCROLL_STATE_IDLE
             * SCROLL_STATE_DRAGGING
             * SCROLL_STATE_SETTLING
             */
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                stateTemp = state
                //禁用AppBar左右滑动冲突
                if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                    banAppBarScroll(true)
                    binding.refreshLayout.setEnableRefresh(true)
                }

                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    banAppBarScroll(false)
                    binding.refreshLayout.setEnableRefresh(false)
                }

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Wrap-around: a drag on the last page with zero offset jumps to the first page,
                // and one on the first page jumps to the last. Example: with 3 cards, dragging at
                // page 2 moves to page 0.
                if (position == fragmentList.size - 1 && stateTemp == ViewPager2.SCROLL_STATE_DRAGGING && positionOffsetPixels == 0) {
                    binding.vpAppBoard.setCurrentItem(0, true)
                }

                if (position == 0 && stateTemp == ViewPager2.SCROLL_STATE_DRAGGING && positionOffsetPixels == 0) {
                    binding.vpAppBoard.setCurrentItem(fragmentList.size-1, true)
                }
            }

        }.also { binding.vpAppBoard.registerOnPageChangeCallback(it) }
        // The adapter gets a LifecycleRegistry forced to RESUMED instead of this fragment's
        // lifecycle.
        binding.vpAppBoard.adapter = FragmentViewPagerAdapter(
            requireActivity().supportFragmentManager,
            fragmentList,
            LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        )
        // Hides the whole board when no card resolved.
        binding.llCardBoard.visibility = if (fragmentList.isEmpty()) View.GONE else View.VISIBLE
        // Reads ViewPager2's private mRecyclerView field by reflection; getDeclaredField throws
        // NoSuchFieldException if no field has that name.
        val mRecyclerViewField: Field =
            binding.vpAppBoard::class.java.getDeclaredField("mRecyclerView")
        mRecyclerViewField.isAccessible = true

        // 取消 ViewPager2 边缘滑动灰色提示
        val mRecyclerView: RecyclerView = mRecyclerViewField.get(binding.vpAppBoard) as RecyclerView
        mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun updateAppBoardData(data: List<WorkBenchBoardPojo>?) {
        // Clears cards and dots first, so null or empty data leaves an empty board that
        // initAppBoard then hides.
        fragmentPointList.clear()
        fragmentList.clear()
        binding.llAppBoardPoint.removeAllViews()
        if (!data.isNullOrEmpty()) {
            data.forEach {
                // Cards follow the order of data; unknown ids and routes that resolved to null add
                // nothing.
                when (it.operatBoardId) {
                    10001L -> noticeCardFragment?.let { fragment -> fragmentList.add(fragment) }//公告卡片
                    10002L -> dailyRecordCardFragment?.let { fragment -> fragmentList.add(fragment) }//日常记录
                    10003L -> meetCardFragment?.let { fragment -> fragmentList.add(fragment) }//会议安排
                    10004L -> oldApproveCardFragment?.let { fragment -> fragmentList.add(fragment) }//企业审批--旧
                    10005L -> smartApproveCardFragment?.let { fragment -> fragmentList.add(fragment) }//企业审批--新
                }
            }
            // Read before initAppBoard sets a new adapter, so the highlighted dot follows the
            // pager's previous position.
            val currentItem = binding.vpAppBoard.currentItem
            // Dots show only with more than one card; INVISIBLE keeps their layout space.
            if (fragmentList.size > 1) {
                binding.llAppBoardPoint.visibility = View.VISIBLE
            } else {
                binding.llAppBoardPoint.visibility = View.INVISIBLE
            }
            fragmentList.forEachIndexed { index, _ ->
                val dot = CircleTxtImageView(requireContext(), null)
                // 4dp dots with a 3dp top margin.
                dot.layoutParams = LinearLayout.LayoutParams(4.dp2px, 4.dp2px).apply {
                    (this as ViewGroup.MarginLayoutParams).topMargin = 3.dp2px
                }
                binding.llAppBoardPoint.addView(dot)
                fragmentPointList.add(dot)
                if (index == currentItem) {
                    dot.setBgColor(Color.parseColor("#CCA2AECC"))
                } else {
                    dot.setBgColor(Color.parseColor("#66A2AECC"))
                }
            }

        }
        // Called even for empty data, so the board visibility and page callback are always reset.
        initAppBoard()

    }

    /**
     * 禁止滚动
     *
     */
    private fun banAppBarScroll(isScroll: Boolean) {
        // 获取ToolBarLayout对象
        val extendableToolbar = binding.appBar.getChildAt(0)
        // 获取 params
        val params = extendableToolbar.layoutParams as AppBarLayout.LayoutParams
        // 根据isScroll设置是否可滚动
        if (isScroll) {
            // SCROLL plus EXIT_UNTIL_COLLAPSED lets the toolbar scroll away until collapsed;
            // layoutParams is assigned again so the new flags take effect.
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            // 重新设置 params
            extendableToolbar.layoutParams = params
        } else {
            // No flags: the toolbar stays fixed while the board is dragged.
            params.scrollFlags = 0
            // 重新设置 params
            extendableToolbar.layoutParams = params
        }
    }

    /**
     * The badge count is refreshed on every resume.
     */
    override fun onFragmentResume(firstResume: Boolean) {
        super.onFragmentResume(firstResume)
        //需要校验状态并刷新角标
        dashboardViewModel?.getMyWaitingTaskCount()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        //取消job
        dashboardViewModel?.getMyWaitingTaskCountJob?.cancel()
    }

}
