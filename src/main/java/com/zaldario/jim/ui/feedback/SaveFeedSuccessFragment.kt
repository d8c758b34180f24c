/*
 * Shows the confirmation after feedback is saved; its close button finishes the whole hosting
 * activity rather than just this fragment.
 */
package com.zaldario.jim.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.databinding.IncludeSaveFeedSuccessLayoutBinding
import com.zaldario.jim.ext.singleClick

class SaveFeedSuccessFragment : BaseFragment() {

    private lateinit var viewBinding: IncludeSaveFeedSuccessLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives onCreateView, so it is inflated only once and later calls return
        // the same root view.
        if (!::viewBinding.isInitialized) {
            viewBinding = IncludeSaveFeedSuccessLayoutBinding.inflate(inflater, container, false)
        }

        viewBinding.tvClose.singleClick {
            requireActivity().finish()
        }

        return viewBinding.root
    }

}
