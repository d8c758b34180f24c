/*
 * Renders a bottom menu grid fed by BottomViewModel's LiveData and passes taps on an entry to the
 * externally set listener. The host pushes menu lists in through the view model, and drives
 * selection and the unread badge through the adapter.
 */
package com.zaldario.bop.ui.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldario.bop.data.bean.MainMenuBean
import com.zaldario.bop.databinding.FragmentBottomBinding

class BottomFragment : Fragment() {

    private lateinit var binding: FragmentBottomBinding

    private lateinit var viewModel: BottomViewModel

    private var adapter: BottomAdapter? = null

    var listener: OnItemSelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(BottomViewModel::class.java)
        // Five columns until the first list arrives; the observer below then resizes the grid.
        binding.fragmentBottomGrid.layoutManager = GridLayoutManager(requireActivity(), 5)
        // A tap is dropped if no listener has been set.
        adapter = BottomAdapter {
            listener?.select(it)
        }
        binding.fragmentBottomGrid.adapter = adapter
        viewModel.mainMenuLiveData.observe(requireActivity(), {
            if (it.size <= 5){
                // One column per entry, so three entries give three columns; the view model never
                // posts an empty list or one longer than five, so the span stays between 1 and 5.
                binding.fragmentBottomGrid.layoutManager = GridLayoutManager(requireActivity(), it.size)
            }
            adapter?.setData(it)
        })
    }

    /**
     * Only valid after onActivityCreated, or the lateinit viewModel throws.
     */
    fun setMainMenuData(data: List<MainMenuBean>?){
        viewModel.setMenuLists(data)
    }

    fun setPersonMenuData(){
        viewModel.setPersonMenu()
    }

    /**
     * The adapter is null before onActivityCreated, so earlier calls do nothing.
     */
    fun selectItem(actionKey: String){
        adapter?.selectItem(actionKey)
    }

    fun setChatCount(count: Int){
        adapter?.showRedPoint(count)
    }

    interface OnItemSelectedListener{
        fun select(bean: MainMenuBean)
    }
}
