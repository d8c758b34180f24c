/*
 * Shows the approval home screen: a grid of the user's common approvals, and a vertical list of
 * every approval group kept in step with a tab strip. Data comes from an activity-scoped
 * ApproveHomeViewModel. Requests are made on each resume, on pull-to-refresh and on two
 * LiveDataBus events, and the observers fill both adapters from the results. A hidden ViewPager
 * with blank pages only feeds the tab strip. The isUserClickMove flag and currentGroupIndex are
 * shared between the scroll listener and the tab, drawer and scroll-to-top handlers, so
 * programmatic scrolls don't fight the list-to-tab sync.
 */
package com.zaldario.approve.ui.home

import com.zaldario.approve.ext.getFragment
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseFragment
import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.data.repository.ViewModelFactory
import com.zaldario.approve.databinding.FragmentApproveHomeBinding
import com.zaldario.approve.ext.gone
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.ext.subCount
import com.zaldario.approve.ext.visible
import com.zaldario.utils.LiveDataBus
import com.zaldario.approve.ui.ext.dp2px
import com.zaldario.approve.ui.home.adapter.AllApproveAdapter
import com.zaldario.approve.ui.home.adapter.ApproveFunctionAdapter
import com.zaldario.approve.ui.home.search.ApproveHomeSearchActivity
import com.zaldario.approve.ui.home.sort.ApproveSortActivity
import com.zaldario.approve.utils.RecyclerViewUtils
import com.zaldario.approve.widget.TopSpacingItemDecoration
import com.zaldario.common.util.GsonUtil
import com.zaldario.empty.EmptyFragment
import com.zaldario.ui.tab.MoreTabView
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlin.math.abs

class ApproveHomeFragment : BaseFragment() {

    private val allApproveHomeAdapter: AllApproveAdapter = AllApproveAdapter()
    lateinit var binding: FragmentApproveHomeBinding
    var currentGroupIndex = 0
    private lateinit var viewModel: ApproveHomeViewModel
    private lateinit var commonApproveAdapter: ApproveFunctionAdapter
    var commonResBeans = mutableListOf<ApproveFunctionBean.FunctionGroups>()
    var navTitles = ArrayList<String>()
    private lateinit var tvCommonlyApprove: TextView
    var isUserClickMove = false

    private lateinit var llOftenApprove: View
    private lateinit var llAllApprove: View

    lateinit var groupPagerAdapter: FragmentPagerAdapter
    lateinit var allApproveManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApproveHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity, not the fragment, so other fragments of the
        // same activity share its LiveData and state.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory())[ApproveHomeViewModel::class.java]
        setDefaultMenu(binding.titleBar)
        setStatusBarPaddingLayout(binding.titleBar)
        // initView must run before initObserver, because the observers use commonApproveAdapter,
        // groupPagerAdapter and the lateinit views set up there.
        initView()
        initObserver()
        initListener()
    }

    private fun initObserver() {

        LiveDataBus.get().with("refreshApproveHome", String::class.java)
            .observe(viewLifecycleOwner) {
                requestData()
            }

        LiveDataBus.get().with("refreshApproveHomeCount", String::class.java)
            .observe(viewLifecycleOwner) {
                approveNumRequestData()
            }

        viewModel.approveNumLiveData.observe(viewLifecycleOwner) {
            val todoNum = it?.waitTaskCount?.toInt() ?: 0
            if (todoNum > 0 && todoNum <= 99) {
                val titleNum = todoNum.toString()
            }
        }

        // Rebuilds the common list on every emission. A null result is treated as empty, and the
        // manage button is shown only when real entries exist.
        viewModel.commonApprovalsLiveData.observe(viewLifecycleOwner) {
            commonResBeans.clear()
            it?.let { list -> commonResBeans.addAll(list) }
            if (commonResBeans.isNotEmpty()) {
                binding.tvCommonlyManager.visible()
            } else {
                binding.tvCommonlyManager.gone()
            }

            // A trailing "add" tile (id "-1", light grey) is always appended, so the grid is never
            // empty even when the user has no common approvals.
            val addCommon = ApproveFunctionBean.FunctionGroups()
            addCommon.lightAppId = "-1"
            addCommon.lightAppColor = "#F5F6F7"
            addCommon.lightAppName = "添加常用"
            commonResBeans.add(addCommon)

            commonApproveAdapter.setData(commonResBeans)
            llOftenApprove.visibility = View.VISIBLE
        }

        // Each emission also ends a pending pull-to-refresh, whether or not data arrived.
        viewModel.allApprovalsLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()

            val data = ArrayList<ApproveFunctionBean.FunctionData>()
            // navTitles is cleared and refilled in the same order as the list data, so tab index i
            // and list position i always refer to the same group.
            navTitles.clear()
            it?.forEach { item ->
                navTitles.add(item.lightAppGroupName)
                // 复制分组，避免直接修改源数据
                val groupData = ApproveFunctionBean.FunctionData()
                groupData.lightAppGroupId = item.lightAppGroupId
                groupData.lightAppGroupName = item.lightAppGroupName
                // Only the group object is new: lightAppList is the same list reference as in the
                // source item.
                groupData.lightAppList = item.lightAppList
                data.add(groupData)
            }

            allApproveHomeAdapter.setList(data)
            // The pager must be notified first, so that setViewPager rebuilds the tabs from the
            // new navTitles count and titles.
            groupPagerAdapter.notifyDataSetChanged()
            binding.tabLayout.setViewPager(binding.hideGroupViewPager)

            // The search click handler is rebound on every emission, so the search screen always
            // receives the latest group snapshot.
            binding.llSearch.singleClick {
                val intent = Intent(requireActivity(), ApproveHomeSearchActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("AllApproveData", data)
                bundle.putBoolean("isDataStatistics", false)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            llAllApprove.visibility = View.VISIBLE
        }
    }

    /**
     * Pull-to-refresh only; load-more is off because all groups arrive in one response.
     */
    private fun initRefresh() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { requestData() }
    }

    /**
     * Because data is requested on every resume, returning from the sort or search screens
     * refreshes both lists.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    private fun initView() {

        llOftenApprove = binding.llOftenApprove
        llAllApprove = binding.llAllApprove

        binding.rvCommonApprovals.isNestedScrollingEnabled = false
        // Common approvals are laid out four per row.
        binding.rvCommonApprovals.layoutManager = GridLayoutManager(requireContext(), 4)
        commonApproveAdapter = ApproveFunctionAdapter(requireContext())
        RecyclerViewUtils.setGridLayoutManager(
            4,
            binding.rvCommonApprovals,
            commonApproveAdapter,
            null
        )
        tvCommonlyApprove = binding.tvCommonlyApprove

        allApproveManager = LinearLayoutManager(requireContext())
        allApproveManager.orientation = RecyclerView.VERTICAL
        binding.rvAllApprove.layoutManager = allApproveManager
        binding.rvAllApprove.adapter = allApproveHomeAdapter
        // Adds a 10dp gap above each group card.
        binding.rvAllApprove.addItemDecoration(TopSpacingItemDecoration(10.dp2px))

        initRefresh()
        initTab()
    }

    private fun initTab() {
        binding.drawerLayout.setScrimColor(resources.getColor(com.zaldario.ui.tab.R.color.color_99333333))
        // Locked closed, the drawer cannot be swiped open; it opens only from the grey "more" icon
        // handler below.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // When tabs overflow, 28dp of right padding is reserved so the last tab isn't hidden under
        // the "more" icons, and the icons are shown. Without overflow the padding returns to 0.
        // The change is posted so it runs after the current layout pass.
        binding.tabLayout.setHasMoreItemListener {
            binding.tabLayout.post {
                if (it) {
                    binding.tabLayout.setPadding(
                        binding.tabLayout.paddingLeft,
                        binding.tabLayout.paddingTop, 28.dp2px,
                        binding.tabLayout.paddingBottom
                    )
                    binding.ivMoreTabGray.visibility = View.VISIBLE
                    binding.ivMoreTabWhite.visibility = View.VISIBLE
                } else {
                    binding.ivMoreTabGray.visibility = View.GONE
                    binding.ivMoreTabWhite.visibility = View.GONE
                    binding.tabLayout.setPadding(
                        binding.tabLayout.paddingLeft,
                        binding.tabLayout.paddingTop, 0,
                        binding.tabLayout.paddingBottom
                    )
                }
            }
        }
        // Blank placeholder fragments back the pages. The hidden pager only drives the tab strip,
        // and the content lives in rvAllApprove.
        val fragment = Fragment()

        groupPagerAdapter = object :
            FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                // The page count follows navTitles, so it is 0 until the first group data arrives.
                return navTitles.size
            }

            override fun getItem(position: Int): Fragment {
                // A pager adds each page's fragment under its own tag, so every page needs its own
                // blank fragment (one shared instance fails once there are two groups).
                return if (position == 0) fragment else Fragment()
            }

            override fun getPageTitle(position: Int): CharSequence {
                // A null result from subCount falls back to an empty title.
                return navTitles[position].subCount(12) ?: ""
            }
        }
        binding.hideGroupViewPager.adapter = groupPagerAdapter

        binding.rvAllApprove.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Each list item is one group, so the first visible adapter position is also the
                // tab index.
                val firstVisibleIndex = allApproveManager.findFirstVisibleItemPosition()
                // While a click-driven scroll is running, syncing is skipped, so the list passing
                // through other groups doesn't move the tab. For example, after clicking tab 5
                // from tab 0, positions 1 to 4 scroll past without selecting their tabs.
                if (!isUserClickMove) {
                    if (firstVisibleIndex != currentGroupIndex) {
                        currentGroupIndex = firstVisibleIndex
                        binding.hideGroupViewPager.setCurrentItem(currentGroupIndex, true)
                    }
                }
                // This runs on every scroll, even during click-driven scrolls, so the
                // top-visibility check always sees the current position.
                viewModel.checkIsTopVisible(firstVisibleIndex)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The click-driven phase ends only when scrolling settles, and list-to-tab
                    // syncing resumes after that.
                    isUserClickMove = false
                }
            }
        })

        binding.tabLayout.setOnTabClickListener {
            isUserClickMove = true
            updateTabClick(it)
        }

        binding.ivMoreTabGray.singleClick {
            // Opens the drawer with all group titles, with the current group marked.
            binding.mtvMoreTab.updateData(navTitles, currentGroupIndex, "审批分组")
            binding.drawerLayout.openDrawer(binding.mtvMoreTab)
        }

        binding.mtvMoreTab.setOnItemClick(object : MoreTabView.OnItemClick {
            override fun itemClick(position: Int) {
                isUserClickMove = true
                // The drawer pick moves the hidden pager itself, because the tab strip was not
                // clicked.
                binding.hideGroupViewPager.setCurrentItem(position, true)
                updateTabClick(position)
                binding.drawerLayout.closeDrawer(binding.mtvMoreTab)
            }
        })
    }

    /**
     * Makes a group current and scrolls the list so it sits flush at the top. needOpenGroup
     * controls whether the adapter is asked to open that item first. Both steps are posted so they
     * run after pending layout work.
     */
    fun updateTabClick(position: Int, needOpenGroup: Boolean = true) {
        currentGroupIndex = position
        binding.tabLayout.post {
            if (needOpenGroup) {
                allApproveHomeAdapter.openItem(currentGroupIndex)
            }
            allApproveManager.scrollToPositionWithOffset(currentGroupIndex, 0)
        }
    }

    //定位到列表第一项
    fun scrollToTop() {

        // Setting the AppBarLayout behaviour's offset to 0 fully expands the app bar again before
        // the list returns to the first group.
        val params = binding.appBar.getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            behavior.topAndBottomOffset = 0
        }
        isUserClickMove = true
        binding.hideGroupViewPager.setCurrentItem(0, true)
        // Goes to group 0 without opening it. The flag set above keeps the scroll listener from
        // changing the tab while it moves.
        updateTabClick(0, false)
        viewModel.isToTopLiveData.postValue(false)
    }

    /**
     * Scales only the alpha channel and keeps RGB. For example, Color.WHITE (alpha 255) with
     * fraction 0.5 gives alpha 127, a half-transparent white.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun initListener() {
        // The tab bar fades from clear to white over the last 10% of the app bar's collapse, and
        // the white and grey "more" icons cross-fade over the same range.
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->

            val offset = abs(1f * verticalOffset)
            val percent = offset / binding.appBar.totalScrollRange

            if (percent > 0.9f) {
                // Maps percent 0.9 to 1.0 onto fraction 0 to 1. For example, with totalScrollRange
                // 200 and verticalOffset -190, percent is 0.95 and fraction is 0.5: background
                // alpha 127, white icon 0.5, grey icon 0.5.
                val fraction = (percent - 0.9f) / (1 - 0.9f)
                binding.clTabLayout.setBackgroundColor(changeAlpha(Color.WHITE, fraction))
                binding.ivMoreTabWhite.alpha = fraction
                binding.ivMoreTabGray.alpha = 1 - fraction
            } else {
                binding.clTabLayout.setBackgroundColor(changeAlpha(Color.WHITE, 0.0f))
                binding.ivMoreTabWhite.alpha = 0.0f
                binding.ivMoreTabGray.alpha = 1f
            }

        }

        binding.tvCommonlyManager.singleClick {
            val intent = Intent(requireActivity(), ApproveSortActivity::class.java)
            // Only entries whose isAddCommon is false are sent as JSON, so the sort screen never
            // receives the appended "add" tile.
            intent.putExtra("dataJson", GsonUtil.getInstance().toJson(commonResBeans.filter { it.isAddCommon.not() }))
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Refreshes both approval lists and the waiting-task count together. The count alone can also
     * be refreshed through the "refreshApproveHomeCount" bus event.
     */
    private fun requestData() {
        viewModel.getCommonAndAllApprovals()
        approveNumRequestData()
    }

    private fun approveNumRequestData() {
        viewModel.queryWaitingForMeTaskCount()
    }

    /**
     * The EmptyFragment hosted in navEmpty is shown or hidden. A null or empty msg falls back to
     * the approve_no_data string.
     */
    fun showNullLayout(showFlag: Boolean, msg: String?) {
        val fragment: EmptyFragment = binding.navEmpty.getFragment<EmptyFragment>()
        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
        fragment.setData(if(TextUtils.isEmpty(msg)) getString(R.string.approve_no_data) else msg?:"")
    }
}
