/*
 * Shows a paged list of messages set aside to deal with later, backed by DealLaterListViewModel.
 * onCreate sets up the views, listeners and observers, then loads the first page. Refresh and
 * load-more change requestList.pageNum, and the list observer reads that same pageNum to decide
 * whether to replace rows or append them. Deal-one, deal-all and DataBus events remove rows from
 * the adapter, and checkIsNoData then switches between the list and the empty fragment.
 */
package com.zaldario.jim.ui.deallater

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.empty.EmptyFragment
import com.zaldario.empty.R as Res
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.bean.DealLaterListBean
import com.zaldario.jim.data.buskey.DataBusMessageDealLater
import com.zaldario.jim.databinding.ActivityDealLaterListBinding
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.visible
import com.zaldario.jim.ui.deallater.adapter.DealLaterMsgListAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class DealLaterListActivity : BaseActivity<DealLaterListViewModel, ActivityDealLaterListBinding>() {

    private lateinit var emptyFragment: EmptyFragment

    private lateinit var adapter: DealLaterMsgListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // initView must run before initObserver and onRefresh, because the observers call into the
        // lateinit adapter that initView creates.
        initView()
        initListener()
        initObserver()
        onRefresh()
    }

    private fun initListener() {
        binding.tvDealAll.setOnClickListener {
            viewModel.dealAllMessage(this)
        }
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initObserver() {
        viewModel.dataListLiveData.observe(this) {
            // Page 1 means a fresh refresh and replaces the rows; any later page is appended, so a
            // load-more of page 3 adds to pages 1 and 2.
            if (viewModel.requestList.pageNum == 1) {
                adapter.setList(it.list)
            } else {
                adapter.addList(it?.list)
            }
            // Load-more stays on only when a full page arrived. With a pageSize of 20, 20 rows
            // keep it on and 7 turn it off. A null list compares null to pageSize, which is false,
            // so load-more turns off.
            binding.refreshLayout.setEnableLoadMore(it.list?.size == viewModel.requestList.pageSize)
            // Both spinners are stopped because the response may be for either a pull-to-refresh
            // or a load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            checkIsNoData()
        }
        viewModel.dealMessageLiveData.observe(this) {
            adapter.delete(it)
            checkIsNoData()
        }
        viewModel.dealAllMessageLiveData.observe(this) {
            adapter.setList(arrayListOf())
            checkIsNoData()
        }

        // Other screens post on this key: action 0 reloads from page 1, action 1 drops the row
        // with that mid, action 2 clears every row, and any other action is ignored.
        DataBus.with<DataBusMessageDealLater>(DataBusMessageDealLater::class.java.simpleName, false).observe(this, {
            when (it.action) {
                0 -> {
                    onRefresh()
                }
                1 -> { // 标记为已处理
                    adapter.delete(it.mid)
                    checkIsNoData()
                }
                2 -> { // 全部标记为已处理
                    adapter.setList(arrayListOf())
                    checkIsNoData()
                }
            }
        })
    }

    private fun initView() {
        // The fragment is looked up in a posted runnable, so it runs after this setup code, and
        // the empty-state text and image are applied then.
        binding.navView.post {
            emptyFragment = supportFragmentManager.findFragmentById(binding.navView.id) as EmptyFragment
            emptyFragment.setData(
                JvtdRes.getString(
                    R.string.label_deal_later_list_no_data,
                ),
                Res.mipmap.empty_normal_box
            )
        }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more starts off and is turned on by the list observer only after a full page
        // arrives.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
        binding.rvData.layoutManager = LinearLayoutManager(this)
        adapter = DealLaterMsgListAdapter(this, binding.rvData).apply {
            onItemClick = object : DealLaterMsgListAdapter.OnItemClick {
                override fun onDealMsg(item: DealLaterListBean) {
                    viewModel.dealOneMessage(item?.msgId)
                    // This check runs before the view model answers. The row itself is removed
                    // later by the dealMessageLiveData observer, which checks again.
                    checkIsNoData()
                }
            }
        }
        binding.rvData.isNestedScrollingEnabled = false
        binding.rvData.adapter = adapter
    }

    private fun onRefresh() {
        viewModel.requestList.pageNum = 1
        viewModel.getList()
    }

    private fun onLoadMore() {
        // Advances to the next page, and the observer then appends the result because pageNum is
        // no longer 1.
        viewModel.requestList.pageNum = viewModel.requestList.pageNum + 1
        viewModel.getList()
    }

    private fun checkIsNoData() {
        // An empty adapter hides the list, its header and footer text and the deal-all button, and
        // shows the empty fragment instead.
        if (adapter.itemCount == 0) {
            binding.tvBottom.gone()
            binding.tvHeard.gone()
            binding.navView.visible()
            binding.rvData.gone()
            binding.tvDealAll.gone()
        } else {
            binding.tvBottom.visible()
            binding.tvHeard.visible()
            binding.navView.gone()
            binding.rvData.visible()
            binding.tvDealAll.visible()
        }
    }
}
