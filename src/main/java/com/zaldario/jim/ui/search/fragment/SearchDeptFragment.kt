package com.zaldario.jim.ui.search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.data.api.request.RequestSearchDept
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.databinding.FragmentSearchDeptBinding
import com.zaldario.jim.ui.search.SearchViewModel
import com.zaldario.jim.ui.search.adapter.SearchDeptAdapter
import com.zaldario.ui.toast.JvtdToast
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 部门
 * **/
class SearchDeptFragment : BaseFragment() {

    // 搜索关键字
    internal var searchContent: String? = null

    private lateinit var emptyFragment: EmptyFragment
    private var adapter: SearchDeptAdapter? = null
    private val viewModel: SearchViewModel by activityViewModels()

    private lateinit var binding: FragmentSearchDeptBinding

    // 当前页
    private var pageNum = 1
    // 是否刷新
    private var isRefresh = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchDeptBinding.inflate(inflater, container, false)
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
            deptList.observe(viewLifecycleOwner) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (it != null && it.list.isNullOrEmpty().not()) {
                    // A refresh (page 1) builds a new adapter over a copy of the returned list, so
                    // appending pages does not touch the list the all tab shows.
                    if (isRefresh) {
                        binding.rvDept.layoutManager = LinearLayoutManager(requireContext())
                        adapter = SearchDeptAdapter(
                            context = requireContext(),
                            deptList = ArrayList(it.list)
                        )
                        // Only departments of the logged-in user's own bpId open the organization
                        // list, as on the all tab.
                        adapter?.setDeptOnClickListener { dept ->
                            if (dept.bpId != ImConst.loginUserInfo?.bpId) {
                                JvtdToast.show("您不在此商户，请切换商户查看！")
                                return@setDeptOnClickListener
                            }
                            ARouter.getInstance().build("/organization/list")
                                .withInt("DEPT_ID", dept.deptId!!.toInt()).withString("BP_ID", "${dept.bpId}")
                                .navigation(requireActivity())
                        }
                        binding.rvDept.adapter = adapter
                        binding.rvDept.visibility = View.VISIBLE
                        binding.includedEmpty.visibility = View.GONE
                    } else {
                        adapter?.upDateList(it.list)
                    }
                    binding.refreshLayout.setNoMoreData((adapter?.itemCount ?: 0) >= it.total)
                } else {
                    binding.refreshLayout.setNoMoreData(true)
                    if (isRefresh) {
                        binding.rvDept.visibility = View.GONE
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
        getDeptData()
    }

    private fun onLoadMore() {
        isRefresh = false
        pageNum++
        getDeptData()
    }

    private fun getDeptData() {
        if (!TextUtils.isEmpty(searchContent)) {
            binding.includedEmpty.visibility = View.GONE
            viewModel.getDept(RequestSearchDept(searchContent!!, pageNum = pageNum))
        } else {
            binding.rvDept.adapter = null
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
