/*
 * Shows a badge with the pending-approval count and sends three tiles to one approval route. Each
 * resume asks the view model to fetch the count. The fetched count, or one pushed in through
 * updateCount, lands in numBean, whose observer shows or hides the badge.
 */
package com.zaldario.app.oldapprove.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.oldapprove.base.BaseFragment
import com.zaldario.app.oldapprove.data.bean.OldApproveNumBean
import com.zaldario.app.oldapprove.data.repository.ViewModelFactory
import com.zaldario.app.oldapprove.databinding.FragmentOldApproveCardBinding
import com.zaldario.app.oldapprove.ext.singleClick

class OldApproveCardFragment : BaseFragment() {
    private lateinit var binding: FragmentOldApproveCardBinding
    private lateinit var viewModel: OldApproveCardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOldApproveCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelFactory()).get(OldApproveCardViewModel::class.java)
        // Bound to viewLifecycleOwner so updates stop once the view and its binding are destroyed.
        viewModel.numBean.observe(viewLifecycleOwner, Observer {
            // A count of 5 shows "5"; 0 sets GONE, so the badge takes no space.
            if (it.waitTaskCount != 0) {
                binding.tvApproveNum.setVisibility(View.VISIBLE)
                binding.tvApproveNum.setText("${it.waitTaskCount}")
            } else {
                binding.tvApproveNum.setVisibility(View.GONE)
            }
        })

        binding.llMyApprove.singleClick {
            // All three tiles build the same route; only the jumpUrl extra differs.
            ARouter.getInstance().build("/approveV1/home")
                .withString("jumpUrl", "approve-m/myWatingTask")
                .navigation(requireActivity())
        }
        binding.llMyStart.singleClick {
            ARouter.getInstance().build("/approveV1/home")
                .withString("jumpUrl", "approve-m/myApplyTask")
                .navigation(requireActivity())
        }
        binding.llSendMe.singleClick {
            ARouter.getInstance().build("/approveV1/home")
                .withString("jumpUrl", "approve-m/myReportTask")
                .navigation(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the badge is fetched again after returning from a screen a tile
        // opened.
        viewModel.getMyWatingTaskCount()
    }

    fun updateCount(count: Int?) {
        // Until onViewCreated has run, viewModel is not yet initialized and touching it would
        // throw.
        if (isAdded && ::viewModel.isInitialized) {
            // postValue allows calls from a background thread; a null count becomes 0, which hides
            // the badge.
            viewModel.numBean.postValue(OldApproveNumBean(count ?: 0))
        }
    }
}
