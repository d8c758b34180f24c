/*
 * Hosts a five-column grid of menu entries that is shown and hidden by transactions on the host
 * activity's fragment manager. Menu data comes in through setMainMenuData and goes to
 * MoreViewModel, which posts a list to mainMenuLiveData. The observer set in onViewCreated then
 * hands that list to the adapter. Item taps and dismissals go to the optional listener.
 * setMainMenuData needs onViewCreated to have run first, because viewModel is lateinit.
 */
package com.zaldario.bop.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldario.bop.data.bean.MainMenuBean
import com.zaldario.bop.databinding.FragmentBottomMoreBinding
import com.zaldario.devkit.base.JvtdFragment

class MoreFragment : JvtdFragment() {

    private lateinit var binding: FragmentBottomMoreBinding

    private var data: MutableList<MainMenuBean>? = null
    private lateinit var viewModel: MoreViewModel
    var listener: OnListener? = null
    /**
     * Built together with the fragment, so rows can call onMoreItemClick on this instance.
     */
    private val adapter = MoreBottomAdapter(this)
    companion object {
        fun newInstance(): MoreFragment {
            return MoreFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(MoreViewModel::class.java)
        // The fragment itself is the lifecycle owner, so lists are delivered only while it is at
        // least started.
        viewModel.mainMenuLiveData.observe(this) {
            adapter.setData(it)
        }
        binding.bottomMoreList.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.bottomMoreList.adapter = adapter

        // Tapping outside the menu items closes the panel
        binding.root.setOnClickListener {
            dismiss()
            listener?.onDismiss()
        }
    }

    /**
     * Throws if called before onViewCreated, since viewModel is not yet set. Passing null makes
     * the view model publish its default entries.
     */
    fun setMainMenuData(data: MutableList<MainMenuBean>?) {
        this.data = data
        viewModel.setMainMenuData(data)
    }

    fun show() {
        // commitAllowingStateLoss still commits after the activity has saved its state, but then
        // the change can be lost when that state is restored.
        requireActivity().supportFragmentManager.beginTransaction()
            .show(this)
            .commitAllowingStateLoss()
    }

    fun hide() {
        // Hides only a fragment that is attached and visible, so requireActivity is never reached
        // while detached.
        if (isAdded && isVisible) {
            requireActivity().supportFragmentManager.beginTransaction()
                .hide(this)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Does not notify the listener; the root click calls onDismiss itself.
     */
    fun dismiss() {
        if (isVisible)
            hide()
    }

    fun onMoreItemClick(bean: MainMenuBean) {
        listener?.onItemClick(bean)
    }

    interface OnListener {
        fun onDismiss()
        fun onItemClick(bean: MainMenuBean)
    }
}
