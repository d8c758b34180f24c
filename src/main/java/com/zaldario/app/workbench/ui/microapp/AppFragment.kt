/*
 * Shows a four-column grid of work apps, read from a JSON argument, with an empty-state panel when
 * there are none. It also keeps the adapter's waiting-task badges in step with a MicroAppViewModel
 * shared with the host activity. onCreateView inflates the layout and sets the grid. onViewCreated
 * gets the view model, decodes the argument, builds the adapter in flush, then starts the
 * observers.
 */
package com.zaldario.app.workbench.ui.microapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldario.app.workbench.base.BaseFragment
import com.zaldario.app.workbench.data.pojo.WorkGroupPojo
import com.zaldario.app.workbench.data.pojo.WorkPojo
import com.zaldario.app.workbench.data.repository.ViewModelFactory
import com.zaldario.app.workbench.databinding.FragmentAppBinding
import com.zaldario.app.workbench.ui.MicroAppViewModel
import com.zaldario.common.util.GsonUtil

/** Argument key holding the JSON of the [WorkGroupPojo] whose apps are shown. */
const val KEY_PARAMS_APP_DATA = "key_params_app_data"
class AppFragment : BaseFragment() {

    private lateinit var adapter: AppAdapter
    private lateinit var binding: FragmentAppBinding
    private lateinit var dashboardViewModel: MicroAppViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppBinding.inflate(inflater, container, false)
        binding.appPanelList.layoutManager = GridLayoutManager(requireActivity(), 4)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the view model to the activity gives this fragment the same count LiveData as
        // other fragments of that activity.
        dashboardViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        )[MicroAppViewModel::class.java]
        val json = arguments?.getString(KEY_PARAMS_APP_DATA)
        val data = GsonUtil.getInstance().fromJson(json, WorkGroupPojo::class.java)
        // A missing argument or a decoded group without a list passes null here, which shows the
        // empty panel.
        flush(data?.list)
        initObserver()
    }

    private fun initObserver() {
        // Seeds the badges at once with the current counts, which may be null before any load. The
        // observers below then push each later value while the view lifecycle is active.
        adapter.setApproveNum(dashboardViewModel.numBean.value?.waitTaskCount)
        adapter.setSmartApproveNum(dashboardViewModel.smartApproveNumberLiveData.value?.waitTaskCount)
        dashboardViewModel.numBean.observe(viewLifecycleOwner) {
            adapter.setApproveNum(it.waitTaskCount)
        }
        dashboardViewModel.smartApproveNumberLiveData.observe(viewLifecycleOwner) {
            adapter.setSmartApproveNum(it.waitTaskCount)
        }
    }

    /**
     * Each call builds a new adapter. It must run before initObserver, which reads the lateinit
     * adapter.
     */
    private fun flush(data: ArrayList<WorkPojo>?) {
        adapter = AppAdapter(data, requireContext())
        binding.appPanelList.adapter = adapter
        if (data != null && data.size > 0) {
            binding.appPanelEmpty.visibility = View.GONE
        } else {
            binding.appPanelEmpty.visibility = View.VISIBLE
        }
    }
}
