/*
 * Hosts an approval list screen whose view comes from a generated binding inflated in
 * onCreateView; onViewCreated adds nothing beyond the base class.
 */
package com.zaldario.approve.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldario.approve.base.BaseFragment
import com.zaldario.approve.databinding.FragmentApproveListBinding

const val KEY_PARAMS_APP_DATA = "key_params_app_data"

class ApproveListFragment : BaseFragment() {
    private lateinit var binding: FragmentApproveListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The false flag leaves attaching the root to the fragment manager, which adds the
        // returned view to the container itself.
        binding = FragmentApproveListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
