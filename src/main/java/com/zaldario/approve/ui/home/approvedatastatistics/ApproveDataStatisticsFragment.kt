package com.zaldario.approve.ui.home.approvedatastatistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseFragment
import com.zaldario.approve.data.repository.ViewModelFactory
import com.zaldario.approve.databinding.ApproveDataStatisticsFragmentBinding
import com.zaldario.approve.ext.getFragment
import com.zaldario.approve.ui.home.ApproveHomeViewModel
import com.zaldario.approve.ui.home.adapter.AllApproveAdapter
import com.zaldario.empty.EmptyFragment

/**
 * 审批数据统计: the approvals whose data this user may query, by group; an approval opens the
 * list of all its instances. Pulling down loads the groups again.
 */
class ApproveDataStatisticsFragment : BaseFragment() {

    private lateinit var binding: ApproveDataStatisticsFragmentBinding
    private lateinit var viewModel: ApproveHomeViewModel
    private val adapter = AllApproveAdapter(isDataStatistics = true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ApproveDataStatisticsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory())[ApproveHomeViewModel::class.java]
        setDefaultMenu(binding.titleBar)
        setStatusBarPaddingLayout(binding.titleBar)
        binding.titleBar.title = getString(R.string.approve_title_data_statistical)
        binding.rvDataStatistics.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDataStatistics.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.getMyQueryDataAppGroupList() }
        viewModel.myQueryDataAppGroupListLiveData.observe(viewLifecycleOwner) { (list, msg) ->
            binding.refreshLayout.finishRefresh()
            adapter.setList(list ?: ArrayList())
            val empty = list.isNullOrEmpty()
            binding.navEmpty.visibility = if (empty) View.VISIBLE else View.GONE
            if (empty) {
                binding.navEmpty.post {
                    binding.navEmpty.getFragment<EmptyFragment>().setData(
                        msg.ifEmpty { getString(R.string.approve_no_data) },
                        com.zaldario.empty.R.mipmap.empty_normal_box, false, false
                    )
                }
            }
        }
        viewModel.getMyQueryDataAppGroupList()
    }
}
