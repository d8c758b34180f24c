/*
 * Fills a two-column grid of categories from the list posted under the "allCategories" DataBus key
 * and relays selection in both directions. Tapping a cell posts its position under "closeDraw",
 * and a position posted under "openDraw" is pushed into the adapter's highlight. Both observers
 * use the activity as lifecycle owner, so they follow the activity's lifecycle rather than this
 * fragment's view.
 */
package com.zaldario.app.workbench.ui.allcategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.zaldario.app.workbench.base.BaseFragment
import com.zaldario.app.workbench.data.pojo.WorkGroupPojo
import com.zaldario.app.workbench.databinding.FragmentAllCategoriesBinding
import com.zaldario.databus.DataBus

/**
 * 全部分类
 */
class AllCategoriesFragment : BaseFragment() {
    private lateinit var binding: FragmentAllCategoriesBinding
    private var adapter: AllCategoriesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DataBus.with<ArrayList<WorkGroupPojo>>("allCategories", false)
            .observe(requireActivity()) {
                it?.let { list ->
                    if (list.size > 0) {
                        adapter = AllCategoriesAdapter(requireContext(), list)
                        binding.rvAll.layoutManager = GridLayoutManager(requireContext(), 2)
                        binding.rvAll.adapter = adapter
                        adapter?.setOnItemClick(object : AllCategoriesAdapter.OnItemClick {
                            override fun itemClick(index: Int) {
                                DataBus.with<Int>("closeDraw", false)
                                    .postValue(index)

                            }
                        })
                    }
                }
            }
        DataBus.with<Int>("openDraw", false).observe(requireActivity()) {
            // Until a non-empty list has arrived, adapter is null and the posted position is
            // dropped.
            adapter?.updateItem(it)
        }
    }
}
