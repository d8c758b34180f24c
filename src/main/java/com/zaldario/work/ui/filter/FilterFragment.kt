/*
 * Shows a filter screen with three sort options and two finish-visibility options, and writes the
 * choice back to a ListViewModel scoped to the hosting activity. onViewCreated wires the back
 * button, observers and click handlers. The observers mark the item matching the current orderBy
 * and finishShow values, clicks move the selection within each group, and ok reads the selected
 * items, posts them to the view model and hides the fragment. The choice is kept only in the
 * items' isSelected flags.
 */
package com.zaldario.work.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.zaldario.devkit.base.JvtdFragment
import com.zaldario.resource.R
import com.zaldario.work.base.widget.FilterItemView
import com.zaldario.work.data.repository.ViewModelFactory
import com.zaldario.work.databinding.FragmentFilterBinding
import com.zaldario.devkit.ext.singleClick
import com.zaldario.work.ui.list.ListViewModel

import kotlin.jvm.JvmStatic

class FilterFragment : JvtdFragment() {
    private lateinit var viewModel: ListViewModel
    lateinit var binding: FragmentFilterBinding

    companion object {
        @JvmStatic
        fun newInstance(): FilterFragment {
            return FilterFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
        binding.toolbar.setNavigationOnClickListener {
            hide()
        }
        // Scoping to requireActivity() means any fragment of the same activity asking for
        // ListViewModel this way gets the same instance, so the list screen sees what ok posts.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(
            ListViewModel::class.java
        )
        // Observers use the view lifecycle as owner, so they are removed when this view is
        // destroyed.
        viewModel.orderBy.observe(viewLifecycleOwner) {
            showSort(it)
        }
        viewModel.finishShow.observe(viewLifecycleOwner) {
            showFinish(it)
        }
        binding.filterItemView2.singleClick {
            selectSort(binding.filterItemView2)
        }
        binding.filterItemView.singleClick {
            selectSort(binding.filterItemView)
        }
        binding.filterItemView3.singleClick {
            selectSort(binding.filterItemView3)
        }
        binding.filterItemView4.singleClick {
            selectFinish(binding.filterItemView4)
        }
        binding.filterItemView5.singleClick {
            selectFinish(binding.filterItemView5)
        }
        binding.workFilterOk.singleClick {
            ok()
        }
    }

    fun hide() {
        // Hides rather than removes, so the fragment and its view stay in the manager;
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        parentFragmentManager.beginTransaction().hide(this).commitAllowingStateLoss()
    }

    private fun showSort(sort: Int) {
        // Maps sort codes to items: 3 selects filterItemView, 4 selects filterItemView3, and any
        // other value, such as 2, selects filterItemView2.
        when (sort) {
            3 -> {
                binding.filterItemView.isSelected = true
            }
            4 -> {
                binding.filterItemView3.isSelected = true
            }
            else -> {
                binding.filterItemView2.isSelected = true
            }
        }
    }

    /**
     * Clearing all three before selecting one keeps a single sort item selected after a click;
     * tapping filterItemView3 leaves only it selected.
     */
    fun selectSort(selectItem: FilterItemView) {
        binding.filterItemView2.isSelected = false
        binding.filterItemView.isSelected = false
        binding.filterItemView3.isSelected = false
        selectItem.isSelected = true
    }

    private fun showFinish(show: Boolean) {
        // false selects filterItemView4 and true selects filterItemView5, the reverse of what ok
        // derives below.
        if (!show) {
            binding.filterItemView4.isSelected = true
        }else{
            binding.filterItemView5.isSelected = true
        }
    }

    fun selectFinish(selectItem: FilterItemView) {
        binding.filterItemView4.isSelected = false
        binding.filterItemView5.isSelected = false
        selectItem.isSelected = true
    }

    fun ok(){
        // Starts at 2 so that if no sort item is selected, the default code 2 is sent.
        var sort = 2
        if (binding.filterItemView2.isSelected) {
            sort = 2
        }else if (binding.filterItemView.isSelected) {
            sort = 3
        }else if (binding.filterItemView3.isSelected) {
                sort = 4
            }
        // setSort posts the sort and a reload; finishShow is posted after it.
        viewModel.setSort(sort)
        // Posts true unless filterItemView4 is selected, so choosing filterItemView5 posts true
        // and filterItemView4 posts false.
        viewModel.finishShow.postValue(!binding.filterItemView4.isSelected)
        hide()
    }

}
