/*
 * Full-screen dialog that shows the current selection in a vertical list and lets the user remove
 * members from it. It uses the `MemberChooseViewModel` scoped to the activity, so it works on the
 * same selection as the rest of that activity. The list is filled once in `onCreate`, and after
 * that only the toolbar count follows changes to `membersSelected`. Removals are applied to the
 * list by the adapter and passed to the view model through `clickRemoveItem`.
 */
package com.zaldario.jim.ui.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentMemberChooseBottomBinding
import com.zaldario.ui.dialogbox.JvtdFullDialog

class MemberChooseBottomDialog : JvtdFullDialog(), MemberChooseBottomAdapter.ClickListener {

    private lateinit var binding: FragmentMemberChooseBottomBinding
    private lateinit var viewModel: MemberChooseViewModel
    /**
     * Created with the dialog so that `onCreate` can fill it before any view exists.
     */
    private var adapter: MemberChooseBottomAdapter = MemberChooseBottomAdapter(this)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemberChooseBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.memberChooseBottomToolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.memberChooseBottomList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.memberChooseBottomList.adapter = adapter
    }

    /**
     * The observer only runs once the fragment is started, and by then `onCreateView` has set
     * `binding`, so setting the title here is done after inflation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(MemberChooseViewModel::class.java)
        // Filled from a single read of the value. Later changes to `membersSelected` do not
        // rebuild the list.
        adapter.setDataByMap(viewModel.membersSelected.value)
        viewModel.membersSelected.observe(this) {
            binding.memberChooseBottomToolbar.title = "已选择${it.size}人"
        }
    }

    /**
     * The adapter has already dropped the row, so the view model is updated with the userId key,
     * and the toolbar count then follows through the observer.
     */
    override fun clickRemoveItem(key: String) {
        viewModel.removeSelected(key)
    }


}
