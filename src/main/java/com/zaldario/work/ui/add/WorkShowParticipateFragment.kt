/*
 * Shows the work item's participant list with a search box and lets users remove participants,
 * sharing state with other screens through the activity-scoped WorkAddViewModel. The list observed
 * from showParticipateFrag fills the adapter and the count label. Typing in the search field calls
 * searchParticipate, and remove clicks come back through onRemove to removeParticipate.
 */
package com.zaldario.work.ui.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.devkit.base.JvtdFragment
import com.zaldario.work.data.repository.ViewModelFactory
import com.zaldario.work.databinding.FragmentShowParticipateBinding

class WorkShowParticipateFragment : JvtdFragment(), WorkShowParticipateAdapter.OnListener {
    private lateinit var binding: FragmentShowParticipateBinding
    private lateinit var viewModel: WorkAddViewModel
    /**
     * Built lazily on first access in onViewCreated, with this fragment as listener so remove
     * clicks reach onRemove.
     */
    private val adapter: WorkShowParticipateAdapter by lazy {
        WorkShowParticipateAdapter(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): WorkShowParticipateFragment {
            return WorkShowParticipateFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowParticipateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.toolbar.setNavigationOnClickListener { hide() }
        binding.workParticipateList.layoutManager = LinearLayoutManager(requireContext())
        binding.workParticipateList.adapter = adapter

        // Scoped to the activity, so currentWorkPojo and the participant list are the same
        // instance other fragments of that activity use.
        viewModel =
            ViewModelProvider(requireActivity(), ViewModelFactory()).get(WorkAddViewModel::class.java)
        // Observing with the view lifecycle as owner removes the observer when this view is
        // destroyed; each new view adds its own observer for the binding it captured.
        viewModel.showParticipateFrag.observe(viewLifecycleOwner, Observer {
            // Removal is enabled only when currentWorkPojo is non-null and isCanEdit() is true, so
            // a null item gives a read-only list; a list of 3 shows "共3个协同者".
            adapter.setData(it, viewModel.currentWorkPojo?.isCanEdit() == true)
            binding.textView18.text = "共" + it.size + "个协同者"
        })
        binding.editTextTextPersonName2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit runs a new search with the field's full current text.
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchParticipate(binding.editTextTextPersonName2.text.toString())
            }
        })
        // Runs an initial search with a null query before any typing.
        viewModel.searchParticipate(null)
    }

    /**
     * The fragment is hidden, not removed, so its view and observer stay alive;
     * commitAllowingStateLoss avoids an exception if state was already saved.
     */
    fun hide() {
        KeyboardHelper.hide(binding.editTextTextPersonName2)
        parentFragmentManager.beginTransaction().hide(this).commitAllowingStateLoss()
    }

    override fun onRemove(bean: SelectPopOkBean) {
        viewModel.removeParticipate(bean)
    }

}
