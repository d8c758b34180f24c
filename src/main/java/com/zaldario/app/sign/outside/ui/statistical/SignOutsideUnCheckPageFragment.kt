/*
 * Shows the people who have not checked in as a five-column grid, fed from the unchecked-person
 * LiveData of the view model shared with the hosting activity. initView builds the adapter and
 * grid before the observer is registered, because the adapter is lateinit and flushList writes to
 * it. Each delivered list goes straight to the adapter, which replaces what was shown before. Each
 * cell shows the person's name both as avatar text and as a label below it.
 */
package com.zaldario.app.sign.outside.ui.statistical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.sign.outside.base.BaseFragment
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignUserEntity
import com.zaldario.app.sign.outside.data.repository.ViewModelFactory
import com.zaldario.app.sign.outside.ui.SignOutsideHomeViewModel
import com.zaldario.app.signOutside.R
import com.zaldario.app.signOutside.databinding.FragmentSignOutsideRecordUncheckBinding
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.tab.decoration.GridSpacingItemDecoration

class SignOutsideUnCheckPageFragment : BaseFragment() {

    private lateinit var binding: FragmentSignOutsideRecordUncheckBinding
    private lateinit var mViewModel: SignOutsideHomeViewModel
    private lateinit var adapter: BaseQuickAdapter<SignOutsideSignUserEntity, BaseViewHolder>

    companion object {
        fun newInstance() = SignOutsideUnCheckPageFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignOutsideRecordUncheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the activity as the owner gives the same view model instance the sibling fragments
        // use, so this list follows the data they load.
        mViewModel = ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(SignOutsideHomeViewModel::class.java)
        initView()
        // Observes with the view lifecycle as owner, so updates arrive only while this view
        // exists.
        mViewModel.unCheckPersonListLiveData.observe(viewLifecycleOwner) {
            flushList(it)
        }
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<SignOutsideSignUserEntity, BaseViewHolder>
        (R.layout.item_sign_outside_uncheck_user) {
            override fun convert(
                holder: BaseViewHolder,
                item: SignOutsideSignUserEntity
            ) {
                // A null name becomes an empty string before it reaches the avatar text.
                holder.getView<CircleTxtImageView>(R.id.tvi_icon)
                    .setImageText("", item.name ?: "")
                // Unlike the avatar line above, the name is passed here without a fallback.
                holder.setText(R.id.tv_name, item.name)
            }
        }

        // The span count of 5 must match the first argument of the spacing decoration below, which
        // spaces the cells of that five-column grid.
        binding.rvData.layoutManager =
            GridLayoutManager(requireContext(), 5)
        binding.rvData.addItemDecoration(
            GridSpacingItemDecoration(
                5,
                10,
                false
            )
        )
        binding.rvData.adapter = adapter
    }

    private fun flushList(person: List<SignOutsideSignUserEntity>?) {
        // The observed value is handed over unfiltered, so null entries or duplicates in it reach
        // the grid as they are.
        adapter.setList(person)
    }

}
