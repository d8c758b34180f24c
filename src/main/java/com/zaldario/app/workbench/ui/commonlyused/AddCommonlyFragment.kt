/*
 * Shows one app group as a four-column grid and lets the user add or remove each app from the
 * frequently used set. A tap goes through the adapter callback to AddCommonlyViewModel: add or
 * remove is chosen by the app's hasCollected flag. The view model's answers are matched back to
 * this group's list by app id, and the matching item is refreshed.
 */
package com.zaldario.app.workbench.ui.commonlyused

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
import com.zaldario.app.workbench.ui.microapp.AppAdapter
import com.zaldario.databus.DataBus

/**
 * isAddCommonly is passed unchanged to AppAdapter. The group's list is both the grid's data and
 * the place where answers are matched by app id.
 */
class AddCommonlyFragment(private val workGroupPojo: WorkGroupPojo = WorkGroupPojo(), private var isAddCommonly: Boolean? = false) : BaseFragment() {

    private var adapter: AppAdapter? = null

    private lateinit var binding: FragmentAppBinding

    private lateinit var viewModel: AddCommonlyViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each tab has its own view model and only sees answers to its
        // own requests.
        viewModel = ViewModelProvider(this, ViewModelFactory()).get(AddCommonlyViewModel::class.java)

        flush(workGroupPojo.list)

        // Add and remove both refresh the tapped item and broadcast "update" so the activity
        // reloads its added-apps row. Each answer carries the app id its request was sent for.
        viewModel.addCommonly.observe(viewLifecycleOwner) { appId ->
            workGroupPojo.list?.find { it.appId == appId }?.let { item -> adapter?.updateCollection(item) }
            val data = DataBus.with("update", false)
            // Posting true makes AddCommonlyActivity set isUpdate and reload, refreshing its
            // added-apps row without rebuilding the tabs.
            data.postValue(true)
        }

        viewModel.removeCommonly.observe(viewLifecycleOwner) { appId ->
            workGroupPojo.list?.find { it.appId == appId }?.let { item -> adapter?.updateCollection(item) }
            val data = DataBus.with("update", false)
            data.postValue(true)
        }

    }

    private fun flush(data: ArrayList<WorkPojo>?) {
        // A null or empty list shows the empty panel and creates no adapter, so the adapter calls
        // in the observers do nothing.
        if (data != null && data.size > 0) {
            binding.appPanelEmpty.visibility = View.GONE
            binding.appPanelList.layoutManager = GridLayoutManager(requireActivity(), 4)
            adapter = AppAdapter(data, requireContext(), isAddCommonly)
            binding.appPanelList.adapter = adapter

            //添加或移除常用
            adapter?.setAddRemoveOnClick(object : AppAdapter.AddRemoveCommonlyCallBack{
                override fun addRemoveCommonly(workPojo: WorkPojo) {
                    // Only a hasCollected of exactly 1 counts as collected. For example, null or 0
                    // sends an add request, and 1 sends a remove request.
                    if (workPojo.hasCollected == null || workPojo.hasCollected != 1){
                        viewModel.addFavoriteFunc(workPojo.appId.toString())
                    }else{
                        viewModel.removeFavoriteFunc(workPojo.appId.toString())
                    }
                }
            })

        } else {
            binding.appPanelEmpty.visibility = View.VISIBLE
        }
    }

}
