package com.zaldario.jim.ui.wps.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.util.GsonUtil
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.data.api.request.RequestWpsEditRecord
import com.zaldario.jim.data.bean.WpsJumpValueBean
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentWpsEditRecordBinding
import com.zaldario.jim.ui.wps.WpsEditRecordViewModel
import com.zaldario.ui.toast.JvtdToast
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 一页编辑记录，按 dataType 查询（0 全部，1 更新，2 评论），每个页签用自己的 ViewModel。
 */
class WpsEditRecordFragment : BaseFragment() {

    companion object {
        private const val KEY_DATA_TYPE = "dataType"
        private const val KEY_WPS_FILE_BEAN = "wpsFileBean"
        private const val PAGE_SIZE = 20

        fun newInstance(dataType: Int, wpsFileBean: String?) = WpsEditRecordFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_DATA_TYPE, dataType)
                putString(KEY_WPS_FILE_BEAN, wpsFileBean)
            }
        }
    }

    private lateinit var binding: FragmentWpsEditRecordBinding
    private lateinit var viewModel: WpsEditRecordViewModel
    private val adapter = WpsEditRecordAdapter()
    private var wpsJumpValueBean: WpsJumpValueBean? = null
    private var currentPage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWpsEditRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelFactory())[WpsEditRecordViewModel::class.java]
        wpsJumpValueBean = GsonUtil.getInstance().fromJson(
            arguments?.getString(KEY_WPS_FILE_BEAN),
            WpsJumpValueBean::class.java
        )

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.refreshLayout.setOnRefreshListener { refresh() }
        binding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            getList()
        }
        adapter.onLookVersionClick = { item ->
            // The version opens read-only in the web view.
            val bean = wpsJumpValueBean?.copy(versionId = item.versionId, permission = "read")
            ARouter.getInstance().build("/im/wps/webview")
                .withString("wpsFileBean", GsonUtil.getInstance().toJson(bean))
                .navigation(requireActivity())
        }
        binding.rvData.layoutManager = LinearLayoutManager(requireContext())
        binding.rvData.adapter = adapter

        viewModel.toastShow.observe(viewLifecycleOwner) {
            JvtdToast.show(it)
        }
        viewModel.dataList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (currentPage == 1) {
                adapter.setList(it.list)
            } else {
                adapter.addList(it.list)
            }
            // A short page means there is nothing more to load.
            binding.refreshLayout.setEnableLoadMore(it.list.size >= PAGE_SIZE)
            showEmpty(adapter.itemCount == 0)
        }
        refresh()
    }

    /**
     * 重新加载第一页，评论发出后也由页面调用。
     */
    fun refresh() {
        currentPage = 1
        getList()
    }

    private fun getList() {
        viewModel.getWpsEditRecordList(
            RequestWpsEditRecord(
                dataType = arguments?.getInt(KEY_DATA_TYPE) ?: 0,
                fileId = wpsJumpValueBean?.fileId,
                pageSize = PAGE_SIZE,
                currentPage = currentPage
            )
        )
    }

    private fun showEmpty(empty: Boolean) {
        binding.navEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvData.visibility = if (empty) View.GONE else View.VISIBLE
        if (empty) {
            binding.navEmpty.post {
                (childFragmentManager.findFragmentById(R.id.nav_empty) as? EmptyFragment)?.setData()
            }
        }
    }
}
