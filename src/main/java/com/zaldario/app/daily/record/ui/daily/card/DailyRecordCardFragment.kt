/*
 * Shows three pending counts on a card and opens the home route with a different web path for each
 * tapped row. The binding is inflated in onCreateView, the view model is obtained in
 * onViewCreated, and numBean is observed there to show or hide each count. onResume asks the view
 * model to reload, so the counts refresh whenever the screen returns to the foreground; this
 * relies on onViewCreated having already assigned viewModel.
 */
package com.zaldario.app.daily.record.ui.daily.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.daily.record.base.BaseFragment
import com.zaldario.app.daily.record.data.repository.ViewModelFactory
import com.zaldario.app.dailyRecord.databinding.FragmentDailyRecordCardBinding

class DailyRecordCardFragment : BaseFragment() {

    private lateinit var binding: FragmentDailyRecordCardBinding

    private lateinit var viewModel: DailyRecordCardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDailyRecordCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, ViewModelFactory()).get(
            DailyRecordCardViewModel::class.java
        )

        // Observing with viewLifecycleOwner ties updates to the view, so posted counts stop
        // arriving once the view is destroyed.
        viewModel.numBean.observe(viewLifecycleOwner) {

            // Only the exact string "0" hides a count; any other value, even an empty string, is
            // shown as text.
            if (it.needSubmitNum == "0"){
                binding.tvSubmitNum.visibility = View.GONE
            }else {
                binding.tvSubmitNum.visibility = View.VISIBLE
                binding.tvSubmitNum.text = it.needSubmitNum
            }

            if (it.supplyNum == "0"){
                binding.tvFillNum.visibility = View.GONE
            }else {
                binding.tvFillNum.visibility = View.VISIBLE
                binding.tvFillNum.text = it.supplyNum
            }

            if (it.unReadNum == "0"){
                binding.tvReceivedNum.visibility = View.GONE
            }else {
                binding.tvReceivedNum.visibility = View.VISIBLE
                binding.tvReceivedNum.text = it.unReadNum
            }
        }

        // All three rows build the same route and differ only in jumpUrl, for example
        // "report-h5?status=2" for the fill row.
        binding.rlSubmit.setOnClickListener {
            ARouter.getInstance()
                .build("/dailyRecord/home")
                .withString("jumpUrl", "report-h5")
                .navigation(requireActivity())
        }

        binding.rlFill.setOnClickListener {
            ARouter.getInstance()
                .build("/dailyRecord/home")
                .withString("jumpUrl", "report-h5?status=2")
                .navigation(requireActivity())
        }

        binding.rlReceived.setOnClickListener {
            ARouter.getInstance()
                .build("/dailyRecord/home")
                .withString("jumpUrl", "report-h5/readReport")
                .navigation(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()

        // A request is sent on every resume, and the observer above applies each result as it
        // arrives.
        viewModel.getInfoOfTheWorkbenchByPc()
    }

}
