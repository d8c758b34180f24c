package com.zaldario.jim.ui.search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.data.api.request.RequestSearchGroupAndFunction
import com.zaldario.jim.databinding.FragmentSearchGroupBinding
import com.zaldario.jim.ui.search.SearchViewModel
import com.zaldario.jim.ui.search.adapter.SearchGroupAndFunctionAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 群组
 * **/
class SearchGroupFragment : BaseFragment() {

    // 搜索关键字
    internal var searchContent: String? = null

    private lateinit var emptyFragment: EmptyFragment
    private var adapter: SearchGroupAndFunctionAdapter? = null
    private val viewModel: SearchViewModel by activityViewModels()

    private lateinit var binding: FragmentSearchGroupBinding

    // 当前页
    private var pageNum = 1
    // 是否刷新
    private var isRefresh = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.apply {
            contents.observe(viewLifecycleOwner) {
                searchContent = it
                onRefresh()
            }
            groupList.observe(viewLifecycleOwner) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (it != null && it.msgs.isNullOrEmpty().not()) {
                    // A refresh (page 1) builds a new adapter over a copy of the returned list, so
                    // appending pages does not touch the list the all tab shows.
                    if (isRefresh) {
                        binding.rvGroup.layoutManager = LinearLayoutManager(requireContext())
                        adapter = SearchGroupAndFunctionAdapter(
                            context = requireContext(),
                            list = ArrayList(it.msgs)
                        )
                        // Group results are recorded as search type 2, as on the all tab.
                        adapter?.setGroupAndFunctionOnClickListener { bean ->
                            viewModel.jumpGroupAndFunction(2, bean) {}
                        }
                        binding.rvGroup.adapter = adapter
                        binding.rvGroup.visibility = View.VISIBLE
                        binding.includedEmpty.visibility = View.GONE
                    } else {
                        adapter?.upDateList(it.msgs)
                    }
                    binding.refreshLayout.setNoMoreData((adapter?.itemCount ?: 0) >= it.total)
                } else {
                    binding.refreshLayout.setNoMoreData(true)
                    if (isRefresh) {
                        binding.rvGroup.visibility = View.GONE
                        binding.includedEmpty.post {
                            binding.includedEmpty.visibility = View.VISIBLE
                            emptyMethod()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reruns page 1, so switching to this tab shows the full first page.
        onRefresh()
    }

    private fun initView() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    private fun onRefresh() {
        isRefresh = true
        pageNum = 1
        getGroupData()
    }

    private fun onLoadMore() {
        isRefresh = false
        pageNum++
        getGroupData()
    }

    private fun getGroupData() {
        if (!TextUtils.isEmpty(searchContent)) {
            binding.includedEmpty.visibility = View.GONE
            viewModel.getGroup(
                RequestSearchGroupAndFunction(name = searchContent!!, pageNum = pageNum, type = 1)
            )
        } else {
            binding.rvGroup.adapter = null
            binding.includedEmpty.post {
                binding.includedEmpty.visibility = View.VISIBLE
                emptyMethod(getString(R.string.please_input_keywords))
            }
            // No request is made, so no result will come to stop the spinners.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * With no argument, the empty view shows the no-results text; callers pass the keyword prompt
     * instead.
     */
    private fun emptyMethod(tips: String = getString(R.string.noSearchResults)) {
        emptyFragment =
            (childFragmentManager.findFragmentById(R.id.included_empty) as EmptyFragment)
        emptyFragment.setData(
            tips,
            com.zaldario.empty.R.mipmap.empty_search
        )
        emptyFragment.getTitle().setTextColor(resources.getColor(R.color.color_8F959E))
    }
}
