/*
 * Shows a paged list of red envelope messages with pull-to-refresh and load-more, and opens the
 * matching chat when a row is tapped. initView wires the list, its header and footer, and the
 * refresh callbacks to the view model. loadData requests the current page and observes the
 * results. currentPage is shared by the initial load, refresh and load-more, and each result's
 * second flag decides whether the list is replaced or appended.
 */
package com.zaldario.redenvelope.mvvm.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.redenvelope.R
import com.zaldario.redenvelope.base.BaseActivity
import com.zaldario.redenvelope.databinding.ActivityRedEnvelopeListLayoutBinding
import com.zaldario.redenvelope.databinding.RedListFooterLayoutBinding
import com.zaldario.redenvelope.databinding.RedListHeaderLayoutBinding
import com.zaldario.redenvelope.mvvm.ui.adapter.RedEnvelopeListAdapter
import com.zaldario.redenvelope.mvvm.viewmodel.RedEnvelopeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RedEnvelopeListActivity: BaseActivity<RedEnvelopeViewModel>() {

    /**
     * Lazy, so getLayoutContentView and initView both use the same inflated layout.
     */
    private val viewBinding by lazy { ActivityRedEnvelopeListLayoutBinding.inflate(layoutInflater) }
    private val adapter by lazy {
        RedEnvelopeListAdapter().apply {
            addChildClickViewIds(R.id.cl_container)
            setOnItemChildClickListener{  _,_,position ->
                if (data[position].readReportTime <= 0){
                    data[position].readReportTime = 1
                    // the header view occupies the first adapter position
                    notifyItemChanged(position + 1)
                }

                ARouter.getInstance()
                    .build("/im/chat/detail")
                    .withString("chatId",data[position].chatId)
                    .withString("mid",data[position].mid)
                    .navigation(this@RedEnvelopeListActivity)
            }
        }
    }

    /**
     * Refresh resets this to 1 and load-more increments it, so two load-mores after a refresh
     * request page 3.
     */
    private var currentPage = 1

    override fun useOwnLayout() = true

    override fun getLayoutContentView() = viewBinding.root

    override fun setEmptyContent() = "最近7天暂无红包消息"

    override fun initView() {
        viewBinding.titleBar.setNavigationOnClickListener { finish() }
        viewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)

        viewBinding.mRecyclerView.adapter = adapter

        adapter.addHeaderView(RedListHeaderLayoutBinding.inflate(layoutInflater).root)
        adapter.addFooterView(RedListFooterLayoutBinding.inflate(layoutInflater).root)

        viewBinding.mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                viewModel.getMyRedpkMsgByUid(currentPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPage++
                viewModel.getMyRedpkMsgByUid(currentPage)
            }

        })

    }

    override fun loadData() {

        // The loading flag is cleared again only in the list result observer.
        viewModel.loading.postValue(true)
        viewModel.getMyRedpkMsgByUid(currentPage)

        // Both refresh and load-more indicators are finished on every result. When second is true
        // the list is replaced, and an empty page shows the empty view; otherwise the page is
        // appended.
        viewModel.getRedEnvelopeListSuccess.observe(this){
            viewBinding.mRefreshLayout.finishLoadMore()
            viewBinding.mRefreshLayout.finishRefresh()
            viewModel.loading.postValue(false)
            if (it.second){
                if (it.first?.list.isNullOrEmpty()){
                    adapter.setEmptyView(getGetEmptyLayout().root)
                    adapter.setList(null)
                }else{
                    adapter.setList(it.first?.list)
                }

            }else{
                adapter.addData(it.first?.list!!)
            }
        }

        // Load-more is enabled only while the view model reports another page.
        viewModel.hasNextPage.observe(this){
            if (it){
                viewBinding.mRefreshLayout.setEnableLoadMore(true)
            }else{
                viewBinding.mRefreshLayout.setEnableLoadMore(false)
            }
        }

    }


}
