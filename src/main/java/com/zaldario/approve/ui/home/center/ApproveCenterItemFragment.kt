/*
 * Shows one tab of an approval list: a pull-to-refresh list of approval items filtered by process,
 * time range and status dropdowns plus a sort toggle, or, in search mode, by search text with only
 * the process filter. onViewCreated copies the arguments from instance into the view model before
 * initView, initListener and initObserver run, because those read the flag, the type and the list
 * adapter. A filter change is written into the view model's LiveData fields, and then onRefresh or
 * getList(1) reloads page one. Observers redraw the tab labels, the list, the load-more switch and
 * the empty view from those fields. The public searchContent and onRefresh let a host push search
 * text in, even before the view exists.
 */
package com.zaldario.approve.ui.home.center

import com.zaldario.approve.ext.getFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseFragment
import com.zaldario.approve.data.repository.ViewModelFactory
import com.zaldario.approve.databinding.FragmentApproveCenterItemBinding
import com.zaldario.approve.ext.gone
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.ext.visible
import com.zaldario.utils.LiveDataBus
import com.zaldario.approve.ui.ext.dp2px
import com.zaldario.approve.ui.home.adapter.ApproveCenterListAdapter
import com.zaldario.approve.ui.home.adapter.ApproveConditionProcessAdapter
import com.zaldario.approve.ui.home.adapter.ApproveConditionStatusAdapter
import com.zaldario.approve.ui.home.adapter.ApproveConditionTimeAdapter
import com.zaldario.approve.ui.look.ApproveDetailsActivity
import com.zaldario.approve.widget.TopSpacingItemDecoration
import com.zaldario.common.JvtdRes
import com.zaldario.common.log.ZLog
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.empty.EmptyFragment
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.widget.datelibrary.DateTimeRangePicker
import java.text.SimpleDateFormat
import java.util.Calendar

class ApproveCenterItemFragment : BaseFragment() {

    companion object {
        /**
         * Packs the tab type and search flag into the arguments. onViewCreated reads them back and
         * turns a missing type into an empty string, which matches no branch in initView.
         */
        fun instance(type: String, isSearch: Boolean): ApproveCenterItemFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putBoolean("isSearch", isSearch)
            val fragment = ApproveCenterItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built in initView rather than at declaration, so it must not be touched before initView
     * runs. The time and status adapters are ready from construction.
     */
    private lateinit var approveConditionProcessAdapter: ApproveConditionProcessAdapter
    private var approveConditionTimeAdapter = ApproveConditionTimeAdapter()
    private var approveConditionStatusAdapter = ApproveConditionStatusAdapter()

    private lateinit var binding: FragmentApproveCenterItemBinding
    internal lateinit var viewModel: ApproveCenterViewModel
    private lateinit var adapter: ApproveCenterListAdapter
    /**
     * The last search text passed to onRefresh or set by a host. It is kept on the fragment so it
     * lasts until the view is created, and every refresh started by a filter, the sort toggle or
     * the pull gesture reuses it.
     */
    var searchContent: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApproveCenterItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            ViewModelFactory()
        ).get(ApproveCenterViewModel::class.java)

        // Type and isSearch must be on the view model before the list adapter is built and before
        // initView reads them to choose which tabs to show.
        viewModel.type = arguments?.getString("type") ?: ""
        viewModel.isSearch = arguments?.getBoolean("isSearch", false) ?: false
        adapter = ApproveCenterListAdapter(viewModel.type)
        viewModel.searchContent.value = searchContent

        initView()
        initListener()
        initObserver()

        // The process options start from the null-argument default. The approveProcessLiveData
        // observer replaces them once process data arrives.
        approveConditionProcessAdapter.setList(viewModel.getApproveConditionProcessByType(null))
        approveConditionTimeAdapter.setList(viewModel.getApproveConditionTime())
        approveConditionStatusAdapter.setList(viewModel.getApproveConditionStatus())

        // Loads page one with any text a host set before the view was created, then starts the
        // view model's time count, whose updates are handled in initObserver.
        onRefresh(searchContent ?: "")
        viewModel.startTimeCount()
    }

    private fun initListener() {
        adapter.addChildClickViewIds(R.id.iv_click)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_click -> {
                    // Types "0" and "5" open the details as resolved, and only "5" opens them as a
                    // carbon-copy view. Every other type passes false for both.
                    val processResolved =
                        adapter.type == "0" || adapter.type == "5"
                    val isCC = adapter.type == "5"
                    val bean = adapter.getItem(position)

                    // 计算所点击条目所在的页码
                    val request = viewModel.getRequestGetApproveCenterListBean()
                    // Worked example of the page derivation: with pageSize 10, position 25 is item
                    // 26, giving 26 / 10 = 2, and the remainder 6 bumps it to page 3. Position 19
                    // stays on page 2, because a zero remainder adds nothing. Position 0 yields page 1.
                    request.pageNum = (position + 1) / request.pageSize
                    if (((position + 1) % request.pageSize) != 0) {
                        request.pageNum = request.pageNum + 1
                    }

                    // The details screen receives the list request, carrying the current filters
                    // and the pageNum derived from the tapped position.
                    ApproveDetailsActivity.startActivity(
                        requireContext(),
                        bean.processId,
                        bean.instId,
                        true,
                        processResolved,
                        request,
                        isCC
                    )
                }
            }
        }

        binding.viewHideCondition.singleClick {
            updateCondition(View.GONE)
        }

        //流程标签
        binding.clConditionApprove.setOnClickListener {
            // A second tap on this tab while its panel is open closes the panel. Any other tap
            // attaches the process adapter, opens the panel and marks this tab. The marking must
            // come after updateCondition, because that call clears the selected state of every
            // tab.
            if (binding.llCondition.visibility == View.VISIBLE) {
                if (binding.rvApproveCondition.adapter == approveConditionProcessAdapter) {
                    updateCondition(View.GONE)
                    return@setOnClickListener
                }
            }
            binding.rvApproveCondition.adapter = approveConditionProcessAdapter
            updateCondition(View.VISIBLE)
            binding.clConditionApprove.isSelected = true
            binding.tvConditionApprove.isSelected = true
            binding.tvConditionApproveCount.isSelected = true
            binding.ivConditionApprove.isSelected = true
        }
        //时间标签
        binding.clConditionTime.setOnClickListener {
            // Same toggle as the process tab: a tap while the time panel is already open closes
            // it.
            if (binding.llCondition.visibility == View.VISIBLE) {
                if (binding.rvApproveCondition.adapter == approveConditionTimeAdapter) {
                    updateCondition(View.GONE)
                    return@setOnClickListener
                }
            }
            binding.rvApproveCondition.adapter = approveConditionTimeAdapter
            updateCondition(View.VISIBLE)
            binding.clConditionTime.isSelected = true
            binding.tvConditionTime.isSelected = true
            binding.ivConditionTime.isSelected = true
        }
        //状态标签
        binding.clConditionStatus.setOnClickListener {
            if (binding.llCondition.visibility == View.VISIBLE) {
                if (binding.rvApproveCondition.adapter == approveConditionStatusAdapter) {
                    updateCondition(View.GONE)
                    return@setOnClickListener
                }
            }
            binding.rvApproveCondition.adapter = approveConditionStatusAdapter
            updateCondition(View.VISIBLE)
            binding.clConditionStatus.isSelected = true
            binding.tvConditionStatus.isSelected = true
            binding.ivConditionStatus.isSelected = true
        }
        //排序标签
        binding.clConditionSort.setOnClickListener {
            // The sort tab has no panel of its own; it only closes whichever panel is open.
            if (binding.llCondition.visibility == View.VISIBLE) {
                updateCondition(View.GONE)
            }
            // Any orderBy other than "desc", including an unset one, switches to "desc". The toast
            // adds ascending or descending wording to the view model's sort message, and the list
            // reloads from page one.
            if (viewModel.orderBy == "desc") {
                viewModel.orderBy = "asc"
                binding.clConditionSort.setImageResource(
                    R.drawable.icon_approve_condition_sort_asc
                )
                JvtdToast.show(viewModel.getSortMessage() + "正序")
            } else {
                viewModel.orderBy = "desc"
                binding.clConditionSort.setImageResource(
                    R.drawable.icon_approve_condition_sort_desc
                )
                JvtdToast.show(viewModel.getSortMessage() + "倒序")
            }
            onRefresh(searchContent ?: "")
        }

        approveConditionProcessAdapter.addChildClickViewIds(R.id.cl_content)
        approveConditionProcessAdapter.setOnItemChildClickListener { _, _, position ->
            val item = approveConditionProcessAdapter.getItem(position)
            // Picking the current process again only closes the panel. A new choice reloads
            // through getList(1) directly, so, unlike the time and status filters, it does not
            // rerun getComprehensiveQuery.
            if (viewModel.conditionApproveLiveData.value?.processId != item.processId) {
                viewModel.conditionApproveLiveData.value = item
                viewModel.getList(1)
            }
            updateCondition(View.GONE)
        }

        approveConditionTimeAdapter.addChildClickViewIds(R.id.cl_content)
        approveConditionTimeAdapter.setOnItemChildClickListener { _, _, position ->
            val item = approveConditionTimeAdapter.getItem(position)
            // timeId 4 is the custom-range entry and opens a range picker seeded with the item's
            // current strings. The panel closes at once while the picker stays open.
            if (item.timeId == 4) {
                val startTimeStr = item.startTime ?: ""
                val endTimeStr = item.endTime ?: ""

                val timePicker = DateTimeRangePicker.newInstance(startTimeStr, endTimeStr)
                timePicker.listener = (object : DateTimeRangePicker.OnListener {
                    override fun onResult(startTime: Calendar, endTime: Calendar) {
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        val pickedStart = sdf.format(startTime.time)
                        val pickedEnd = sdf.format(endTime.time)
                        // An unchanged range returns without touching the filter. A new range is
                        // written into the item itself, so that entry seeds the next picker with
                        // it, and the item then becomes the time filter before the reload.
                        if (TextUtils.equals(startTimeStr, pickedStart) && TextUtils.equals(
                                endTimeStr,
                                pickedEnd
                            )
                        ) {
                            return
                        }

                        item.startTime = pickedStart
                        item.endTime = pickedEnd
                        viewModel.conditionTimeLiveData.value = item
                        onRefresh(searchContent ?: "")
                    }

                    override fun onClear() {
                        ZLog.d("onClear")
                    }
                })
                timePicker.show(childFragmentManager, null)
            } else {
                // A preset range reloads only when its timeId differs from the current one.
                // Picking the same preset again just closes the panel.
                if (viewModel.conditionTimeLiveData.value?.timeId != item.timeId) {
                    viewModel.conditionTimeLiveData.value = item
                    onRefresh(searchContent ?: "")
                }
            }
            updateCondition(View.GONE)
        }

        approveConditionStatusAdapter.addChildClickViewIds(R.id.cl_content)
        approveConditionStatusAdapter.setOnItemChildClickListener { _, _, position ->
            val item = approveConditionStatusAdapter.getItem(position)
            // Compared by status value, so a different entry with the same status does not reload.
            if (viewModel.conditionStatusLiveData.value?.status != item.status) {
                viewModel.conditionStatusLiveData.value = item
                onRefresh(searchContent ?: "")
            }

            updateCondition(View.GONE)
        }
    }

    /**
     * Shows or hides the filter panel and clears the selected state of all three dropdown tabs.
     * When showing, the height comes from the adapter already attached, so callers must swap the
     * adapter first. The height is capped at six rows of 56 dp (converted by dp2px): nine options
     * give 336 dp with scrolling, and four options wrap their content.
     */
    internal fun updateCondition(v: Int) {
        binding.llCondition.visibility = v
        if (v == View.VISIBLE) {
            val itemCount = binding.rvApproveCondition.adapter?.itemCount ?: 0
            val layoutParams = binding.rvApproveCondition.layoutParams
            if (itemCount > 6) {
                layoutParams.height = 6 * 56.dp2px
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        binding.clConditionApprove.isSelected = false
        binding.tvConditionApprove.isSelected = false
        binding.ivConditionApprove.isSelected = false
        binding.tvConditionApproveCount.isSelected = false

        binding.clConditionTime.isSelected = false
        binding.tvConditionTime.isSelected = false
        binding.ivConditionTime.isSelected = false

        binding.clConditionStatus.isSelected = false
        binding.tvConditionStatus.isSelected = false
        binding.ivConditionStatus.isSelected = false
    }

    private fun initView() {
        // Posted so that the EmptyFragment hosted in navEmpty is fetched after the current pass
        // rather than during view creation; its content background is then tinted.
        binding.navEmpty.post {
            (binding.navEmpty.getFragment<EmptyFragment>()).getContentLayout().setBackgroundColor(
                JvtdRes.getColor(com.zaldario.resource.R.color.color_F5F6F7)
            )
        }

        approveConditionProcessAdapter = ApproveConditionProcessAdapter()
        binding.rvApproveCondition.layoutManager = LinearLayoutManager(requireContext())

        binding.rvData.addItemDecoration(TopSpacingItemDecoration(12.dp2px))
        binding.rvData.layoutManager = LinearLayoutManager(requireContext())
        binding.rvData.adapter = adapter

        // Load more starts off. The list observer turns it on only while more pages remain, and it
        // then requests the page after the view model's pageNum.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(searchContent ?: "")
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getList(viewModel.pageNum + 1)
        }

        // Search mode shows only the process tab. Otherwise the process tab shows; types "0" and
        // "5" show sort instead of status; "1" to "3" show status instead of sort. Any other type
        // leaves both as the layout defines them, and the time tab is left unchanged outside
        // search mode.
        if (viewModel.isSearch) {
            binding.clConditionApprove.visible()
            binding.clConditionStatus.gone()
            binding.clConditionTime.gone()
            binding.clConditionSort.gone()
        } else {
            binding.clConditionApprove.visible()
            when (viewModel.type) {
                "0" -> {
                    binding.clConditionStatus.gone()
                    binding.clConditionSort.visible()
                }
                "1" -> {
                    binding.clConditionStatus.visible()
                    binding.clConditionSort.gone()
                }
                "2" -> {
                    binding.clConditionStatus.visible()
                    binding.clConditionSort.gone()
                }
                "3" -> {
                    binding.clConditionStatus.visible()
                    binding.clConditionSort.gone()
                }
                "5" -> {
                    binding.clConditionStatus.gone()
                    binding.clConditionSort.visible()
                }
            }
        }
    }

    private fun initObserver() {
        // Any post on this bus key reloads the list with the current search text.
        LiveDataBus.get().with("refreshApproveAndLightAppList")
            .observe(viewLifecycleOwner) {
                onRefresh(searchContent ?: "")
            }
        //更新时间
        viewModel.updateTimeLiveData.observe(viewLifecycleOwner) {
            // Each update restarts the count and refreshes the times drawn by the list adapter.
            viewModel.startTimeCount()
            adapter.updateTime()
        }
        viewModel.searchContent.observe(viewLifecycleOwner) {
            adapter.setSearchContent(it)
        }
        viewModel.approveProcessLiveData.observe(viewLifecycleOwner) {
            // Rebuilds the process options from the new data. If the selected processId is still
            // present, the fresh bean with its new count replaces the selection without a reload.
            // Otherwise the first option is selected and page one reloads.
            val list = viewModel.getApproveConditionProcessByType(it)
            approveConditionProcessAdapter.setList(list)
            //更新选中状态
            val selectItem = viewModel.conditionApproveLiveData.value
            val bean =
                list.firstOrNull { item -> item.processId == selectItem?.processId }
            if (bean != null) {
                viewModel.conditionApproveLiveData.postValue(bean)
            } else {
                viewModel.conditionApproveLiveData.value = list[0]
                viewModel.getList(1)
            }

        }
        viewModel.conditionApproveLiveData.observe(viewLifecycleOwner) {
            // A null selection shows the all-processes label and an empty count. The title's right
            // padding grows with the count text: 0 for no characters, 10 dp for one, and (length +
            // 1) × 4 dp + 4 dp beyond that, so a three-digit count gives 20 dp.
            val name = if (it == null) JvtdRes.getString(R.string.approve_label_condition_all_approve) else "${it.name}"
            binding.tvConditionApproveCount.text = "${it?.taskCount ?: ""}"
            val length = binding.tvConditionApproveCount.text.length
            binding.tvConditionApprove.setPadding(
                binding.tvConditionApprove.paddingLeft,
                binding.tvConditionApprove.paddingTop,
                when (length) {
                    0 -> {
                        0
                    }
                    1 -> {
                        10.dp2px
                    }
                    else -> {
                        (length + 1) * 4.dp2px + 4.dp2px
                    }
                },
                binding.tvConditionApprove.paddingBottom
            )
            binding.tvConditionApprove.text = name
        }
        viewModel.conditionTimeLiveData.observe(viewLifecycleOwner) {
            var name = ""
            // A custom range (timeId 4) shows its start and end reformatted to MM/dd and joined by
            // a dash. If either date fails to parse, the item's name is shown instead, and a null
            // filter shows the all-time label.
            binding.tvConditionTime.text = if (it != null && it.timeId == 4) {
                try {
                    val sdfFormat = SimpleDateFormat("MM/dd")
                    val sdfParse = SimpleDateFormat("yyyy-MM-dd")

                    name = sdfFormat.format(sdfParse.parse(it.startTime)) + "-" + sdfFormat.format(
                        sdfParse.parse(it.endTime)
                    )
                    name
                } catch (e: Exception) {
                    it.name
                }
            } else it?.name ?: JvtdRes.getString(R.string.approve_label_condition_all_time)
        }
        viewModel.conditionStatusLiveData.observe(viewLifecycleOwner) {
            binding.tvConditionStatus.text =
                it?.name ?: JvtdRes.getString(R.string.approve_label_condition_all_status)
        }
        // Each result pairs the page data with an optional tip. The loading flag and both refresh
        // indicators are stopped first, whatever the result.
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            viewModel.loading.postValue(false)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            // A missing or empty first page passes its empty records to the adapter and shows the
            // empty view with the result's tip. An empty later page falls through and appends
            // nothing.
            if (it.first == null || CollectionUtils.isEmpty(it.first!!.records)) {
                if (viewModel.pageNum == 1) {
                    showNullLayout(true, it.second)
                    adapter.setList(it.first?.records)
                    return@observe
                }
            }
            if (viewModel.pageNum == 1) {
                adapter.setList(it.first?.records)
            } else {
                it.first?.records?.run {
                    adapter.addData(this)
                }
            }
            // Load more stays on only while pages exceeds current, with missing values counted as
            // 0: pages 3 with current 2 enables it, and current 3 disables it.
            binding.refreshLayout.setEnableLoadMore(
                (it.first?.pages ?: 0) > (it.first?.current ?: 0)
            )

            showNullLayout(adapter.itemCount == 0, null)
        }
    }

    /**
     * 显示空布局
     * @param showFlag 显示标识
     * @param tips 内容
     */
    fun showNullLayout(showFlag: Boolean, tips: String?) {
        // A non-empty tips argument is shown as given, with the search icon. Without one, search
        // mode with text shows the box icon and a no-results message, and search mode without text
        // prompts for a keyword. Other modes use the empty-data string resource.
        var tipsCopy = tips
        var icon = com.zaldario.empty.R.mipmap.empty_search
        if (tipsCopy.isNullOrEmpty()) {
            if (viewModel.isSearch) {
                if (!searchContent.isNullOrEmpty()) {
                    icon = com.zaldario.empty.R.mipmap.empty_normal_box
                    tipsCopy = "暂无搜索结果，请重新输入"
                } else {
                    tipsCopy = "请输入关键词搜索"
                }
            } else {
                tipsCopy = JvtdRes.getString(R.string.approve_label_empty_data)
            }
        }

        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
        val emptyFragment = binding.navEmpty.getFragment<EmptyFragment>()
        // Text and icon are pushed only once the hosted EmptyFragment is added; visibility is set
        // either way.
        if (emptyFragment.isAdded) {
            emptyFragment.setData(tipsCopy, icon)
        }

        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
    }

    /**
     * 刷新列表
     */
    fun onRefresh(searchContent: String, resetCondition: Boolean = false) {
        // Saved before the isAdded check, so text sent to a fragment without a view is kept and
        // loaded later by onViewCreated.
        this.searchContent = searchContent
        if (!isAdded) {
            return
        }
        if (resetCondition) {
            resetAllCondition()
        }
        // In search mode the text goes to the view model, and its observer forwards it to the list
        // adapter. Empty text resets all filters and skips getComprehensiveQuery. Both modes end
        // by loading page one.
        if (viewModel.isSearch) {
            viewModel.searchContent.value = searchContent
            if (!TextUtils.isEmpty(searchContent)) {
                viewModel.getComprehensiveQuery()
            } else {
                resetAllCondition()
            }
        } else {
            viewModel.getComprehensiveQuery()
        }
        viewModel.getList(1)

    }

    /**
     * Clears the process data and selects the first option of each filter, which fires the label
     * observers. The null process data also runs its own observer, which may reload page one.
     */
    fun resetAllCondition() {
        viewModel.approveProcessLiveData.value = null
        viewModel.conditionApproveLiveData.value =
            viewModel.getApproveConditionProcessByType(null)[0]
        viewModel.conditionTimeLiveData.value = viewModel.getApproveConditionTime()[0]
        viewModel.conditionStatusLiveData.value = viewModel.getApproveConditionStatus()[0]
    }
}
