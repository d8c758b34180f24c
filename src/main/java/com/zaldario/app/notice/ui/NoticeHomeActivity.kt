package com.zaldario.app.notice.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.notice.R
import com.zaldario.app.notice.base.BaseActivity
import com.zaldario.app.notice.databinding.ActivityNoticeHomeBinding
import com.zaldario.app.notice.ext.gone
import com.zaldario.app.notice.ext.visible
import com.zaldario.app.notice.ui.adapter.NoticeHomeItemAdapter
import com.zaldario.app.notice.ui.tool.PopupDialog

/**
 *  通知公告列表：按标题搜索，按全部/未读/已读筛选，下拉刷新、上拉加载，点开详情
 */
class NoticeHomeActivity : BaseActivity<NoticeHomeViewModel, ActivityNoticeHomeBinding>() {

    private val adapter = NoticeHomeItemAdapter()

    //0 全部通知  1 未读通知 2 已经阅读
    private var readType = 0
    private var unreadNum = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle(getString(R.string.notice_home_title))
        binding.titleBar.setNavigationOnClickListener { finish() }
        binding.etSearch.hint = getString(R.string.notice_search_hint)
        binding.tvReadCondition.text = getString(R.string.notice_home_read_condition_all)

        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/notice/detail")
                .withString("newsId", adapter.data[position].newsId)
                .navigation(this)
        }

        binding.refreshLayout.setOnRefreshListener { reload() }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.requestList.pageNum++
            viewModel.getList()
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.etSearch.text.toString())
            }
            false
        }
        binding.ivClearSearch.setOnClickListener {
            binding.etSearch.setText("")
            search("")
        }

        binding.llReadCondition.setOnClickListener {
            binding.ivArrow.setImageResource(R.drawable.notice_arrow_top)
            PopupDialog.Build()
                .setTypeAndNum(readType, unreadNum)
                .setItemOnClick(object : PopupDialog.ItemOnClick {
                    override fun onFunctionClick(type: Int) {
                        filter(type)
                    }
                })
                .setPopupOnClick_2(object : PopupDialog.PopupOnClick {
                    override fun onPopupOnClick() {
                        binding.ivArrow.setImageResource(R.drawable.notice_arrow_bottom)
                    }
                })
                .show(supportFragmentManager)
        }

        viewModel.dataListLiveData.observe(this) { page ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val list = page?.list ?: arrayListOf()
            if (viewModel.requestList.pageNum <= 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
            // 取到的不足一页时没有更多
            binding.refreshLayout.setEnableLoadMore(list.size >= viewModel.requestList.pageSize)
            if (adapter.data.isEmpty()) binding.navView.visible() else binding.navView.gone()
        }
        viewModel.unreadCount.observe(this) {
            unreadNum = it?.toIntOrNull() ?: 0
        }

        reload()
    }

    private fun search(title: String) {
        viewModel.requestList.paramMap.setTitle(title)
        reload()
    }

    private fun filter(type: Int) {
        binding.ivArrow.setImageResource(R.drawable.notice_arrow_bottom)
        readType = type
        when (type) {
            1 -> {
                binding.tvReadCondition.text = getString(R.string.unread)
                viewModel.requestList.paramMap.setIsReaded("0")
            }
            2 -> {
                binding.tvReadCondition.text = getString(R.string.read)
                viewModel.requestList.paramMap.setIsReaded("1")
            }
            else -> {
                binding.tvReadCondition.text = getString(R.string.notice_home_read_condition_all)
                viewModel.requestList.paramMap.setIsReaded(null)
            }
        }
        reload()
    }

    private fun reload() {
        viewModel.requestList.pageNum = 1
        viewModel.getList()
    }

    override fun onRestart() {
        super.onRestart()
        // 从详情回来时刷新阅读状态
        reload()
    }
}
