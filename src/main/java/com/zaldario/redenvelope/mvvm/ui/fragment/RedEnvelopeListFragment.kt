/*
 * Shows a paged list of red envelope records under a header with their count and total amount, in
 * received or sent mode depending on the type passed in the arguments. onCreate reads that type
 * before any view exists, so the lazy adapter and loadData both see it. The first onCreateView
 * inflates the binding, requests data and registers the observers. Refresh resets the page to 1
 * and load-more increments it. The list observer then replaces the rows on page 1 and appends them
 * on later pages.
 */
package com.zaldario.redenvelope.mvvm.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.redenvelope.data.entity.ReceiveCountBean
import com.zaldario.redenvelope.data.entity.RedEnvelopeResult
import com.zaldario.redenvelope.data.repository.ViewModelFactory
import com.zaldario.redenvelope.databinding.FragmentRedEnvelopeListLayoutBinding
import com.zaldario.redenvelope.mvvm.ui.activity.RedDetailActivity
import com.zaldario.redenvelope.mvvm.ui.adapter.RedEnvelopeRecordAdapter
import com.zaldario.redenvelope.mvvm.viewmodel.RedEnvelopeViewModel
import com.zaldario.resource.R as RsRes
import com.zaldario.resource.routerParam.RouterParamsRedEnvelopeDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 红包记录列表：fromType 为 0 时显示收到的红包，否则显示发出的红包
 */
class RedEnvelopeListFragment : Fragment() {
    private lateinit var viewBinding: FragmentRedEnvelopeListLayoutBinding
    /**
     * Created lazily on first use and scoped to this fragment, so every observer and request below
     * shares one instance.
     */
    private val viewModel: RedEnvelopeViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[RedEnvelopeViewModel::class.java]
    }
    private var fromType = 0
    /**
     * One-based page number shared by loadData and the list observer. The observer reads it when a
     * response arrives to decide between replacing and appending.
     */
    private var currentPageNum: Int = 1
    /**
     * Built on first access in initView, after onCreate has set fromType, so the adapter captures
     * the argument value. Later changes to fromType do not reach it.
     */
    private val adapter by lazy {
        RedEnvelopeRecordAdapter(fromType).also {
            // position indexes the adapter's current rows. The detail page gets the envelope id,
            // type, sender name and chat id, and the other parameters are null.
            it.setOnItemClickListener { _, _, position ->
                val data = it.data[position]
                //开启红包详情页面
                RedDetailActivity.show(requireContext(), RouterParamsRedEnvelopeDialog(
                    data.redpkId, data.redpkType, null, null,
                    null, data.redMsg.senderName, null, data.redMsg.chatId
                ))
            }
        }
    }

    companion object{
        const val RED_FROM = "RED_FROM"
        /**
         * The type travels in the arguments bundle under RED_FROM, so a fragment recreated by the
         * system reads the same value in onCreate.
         */
        fun instance(type: Int): RedEnvelopeListFragment {
            val fragment = RedEnvelopeListFragment()
            val bundle = Bundle()
            bundle.putInt(RED_FROM, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0, received mode, when there are no arguments.
        fromType = arguments?.getInt(RED_FROM) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //DO NOT RE-CREATE YOUR VIEW EVERY TIME. Inflate your view in the onCreateView() method and
        //directly reference the view objects on later calls.
        val firstCreate = !::viewBinding.isInitialized
         // The binding outlives the fragment's view, so a view recreated from the back stack
         // reuses the same view tree and list contents.
         if (!::viewBinding.isInitialized) {
            viewBinding =
                FragmentRedEnvelopeListLayoutBinding.inflate(layoutInflater)
        }

        // initView runs on every onCreateView, even when the binding is reused; initData runs once.
        initView()
        // Limited to the first creation so that a reused binding does not trigger a second request
        // and a second set of observers.
        if (firstCreate) initData()
        return viewBinding.root
    }

    private fun loadData() {
        if (fromType == 0) {
            // The count and the page are requested together. The count fills the header and the
            // page fills the rows.
            viewModel.getReceiveCount()
            viewModel.getReceiveList(currentPageNum)
        } else {
            viewModel.getSendCount()
            viewModel.getSendList(currentPageNum)
        }
    }

    private fun initData() {
        loadData()
        viewModel.getReceiveListData.observe(this) {
            // Both animations are stopped whichever one triggered the load.
            viewBinding.mRefreshLayout.finishRefresh()
            viewBinding.mRefreshLayout.finishLoadMore()
            // For example, after two load-mores currentPageNum is 3, so the rows are appended. A
            // null list on a later page adds nothing.
            if (currentPageNum == 1) {
                adapter.setList(it?.list)
            } else {
                it?.list?.let { list -> adapter.addData(list) }
            }
        }

        // Which LiveData fires decides whether the header shows received or sent figures.
        viewModel.getReceiveCountData.observe(this) {
            it?.let { count -> setCountHeadUI(true, count) }
        }
        viewModel.getSendCountData.observe(this) {
            it?.let { count -> setCountHeadUI(false, count) }
        }
    }

    private fun setCountHeadUI(isReceive: Boolean, receiveCountBean: ReceiveCountBean) {
        if (isReceive) {
            val countBuilder = SpannableStringUtils.getBuilder("收到 ", requireContext()).append(receiveCountBean.receivedNum.toString())
                .setForegroundColor(JvtdRes.getColor(RsRes.color.color_main_level6))
                .append(" 个红包")
            // Amounts are divided by 100.0 before display, so a receivedMoney of 1250 shows as
            // 12.5.
            val moneyBuilder = SpannableStringUtils.getBuilder(
                (receiveCountBean.receivedMoney.div(100.0)).toString(),
                requireContext()
            ).append("元").setProportion(0.5f)
            viewBinding.tvEnvelopeCount.text = countBuilder.create()
            viewBinding.tvTotalMoney.text = moneyBuilder.create()
        } else {
            // Same layout as the received branch, using the sent count and amount fields.
            val countBuilder =
                SpannableStringUtils.getBuilder("发出 ", requireContext()).append(receiveCountBean.sendNum.toString())
                    .setForegroundColor(JvtdRes.getColor(RsRes.color.color_main_level6))
                    .append(" 个红包")
            val moneyBuilder = SpannableStringUtils.getBuilder(
                (receiveCountBean.sendMoney.div(100.0)).toString(),
                requireContext()
            ).append("元").setProportion(0.5f)
            viewBinding.tvEnvelopeCount.text = countBuilder.create()
            viewBinding.tvTotalMoney.text = moneyBuilder.create()
        }
    }

    private fun initView() {
        // This runs on every onCreateView, so the layout manager, adapter and listener are set
        // again on a reused view.
        viewBinding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.mRecyclerView.adapter = adapter
        viewBinding.mRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPageNum = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPageNum++
                loadData()
            }
        })
    }
}
