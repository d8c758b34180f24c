/*
 * Shows a pending-approval count badge and three entry points that all open the "/approve/home"
 * route with selectPosition 1 and different secondSelectPosition values. The count reaches the
 * view model's numBean either from queryWaitingForMeTaskCount on each resume or from updateCount
 * called from outside. The observer on numBean then shows or hides the badge. The view model is
 * created in onViewCreated, which runs before onResume, so the query call finds it initialized.
 */
package com.zaldario.app.workbench.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.workbench.base.BaseFragment
import com.zaldario.app.workbench.data.repository.ViewModelFactory
import com.zaldario.app.workbench.databinding.FragmentSmartApproveCardBinding
import com.zaldario.app.workbench.ext.singleClick

/**
 * 审批card
 */
class SmartApproveCardFragment : BaseFragment() {
    private lateinit var binding: FragmentSmartApproveCardBinding
    private lateinit var viewModel: SmartApproveCardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSmartApproveCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelFactory()).get(SmartApproveCardViewModel::class.java)
        //监听待审批数量
        viewModel.numBean.observe(viewLifecycleOwner) {
            // Zero hides the badge entirely. Any other value, for example 5, shows it with the
            // text "5".
            if (it != 0) {
                binding.tvApproveNum.visibility = View.VISIBLE
                binding.tvApproveNum.text = it.toString()
            } else {
                binding.tvApproveNum.visibility = View.GONE
            }
        }
        /*
         *跳转我的审批
         */
        binding.llMyApprove.singleClick {
            ARouter.getInstance().build("/approve/home")
                .withInt("selectPosition", 1)
                .withInt("secondSelectPosition", 0)
                .navigation()
        }
        /*
         *跳转我的发起
         */
        binding.llMyStart.singleClick {
            // The tabs differ only in secondSelectPosition: 3 here, 0 for my approvals and 2 for
            // copied to me.
            ARouter.getInstance().build("/approve/home")
                .withInt("selectPosition", 1)
                .withInt("secondSelectPosition", 3)
                .navigation()
        }
        /*
         *跳转抄送给我
         */
        binding.llSendMe.singleClick {
            ARouter.getInstance().build("/approve/home")
                .withInt("selectPosition", 1)
                .withInt("secondSelectPosition", 2)
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.queryWaitingForMeTaskCount()
    }

    fun updateCount(count: Int?) {
        if (isAdded)
            // A null count is posted as 0, which hides the badge. The isAdded check skips updates
            // while the fragment is not attached, and postValue accepts calls from any thread.
            viewModel.numBean.postValue(count ?: 0)
    }
}
