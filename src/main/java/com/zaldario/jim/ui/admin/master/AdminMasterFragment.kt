/*
 * Shows a group's admins and lets the user add or remove them, using an AdminViewModel shared
 * across the activity. onCreate fetches the view model, and onViewCreated wires up the toolbar,
 * the add button and the RecyclerView. It then observes adminListLiveData to refresh the count
 * label and the adapter. Adding goes through a MemberChooseDialog for viewModel.chatId, whose
 * chosen members go to addAdmin. Removal comes back from the adapter's ClickListener into
 * deleteAdmin. The fragment never edits the list itself; the screen changes only when
 * adminListLiveData emits.
 */
package com.zaldario.jim.ui.admin.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentAdminMasterBinding
import com.zaldario.jim.ui.admin.AdminViewModel
import com.zaldario.jim.ui.member.MemberChooseDialog
import java.util.HashMap

class AdminMasterFragment : Fragment(), AdminMaterAdapter.ClickListener {

    private lateinit var binding: FragmentAdminMasterBinding
    private lateinit var viewModel: AdminViewModel
    /**
     * The adapter is built with the fragment itself as its ClickListener, so row remove clicks
     * arrive at onRemoveAdmin.
     */
    private val adapter: AdminMaterAdapter = AdminMaterAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so this instance and its chatId are the
        // ones any other fragment of the same activity gets when it asks for AdminViewModel this
        // way.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(AdminViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAdminMasterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.imAdminMasterAdd.setOnClickListener { addMaster() }
        binding.imAdminMasterList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.imAdminMasterList.adapter = adapter
        // Observing with the view lifecycle as owner means each new view receives the current
        // value, and updates stop at onDestroyView.
        viewModel.adminListLiveData.observe(viewLifecycleOwner) {
            binding.imAdminMasterCountTv.text = "群管理员(${it.size})"
            adapter.setData(it)
        }
    }

    private fun addMaster() {
        val dialog = MemberChooseDialog(viewModel.chatId)
        dialog.listener = object : MemberChooseDialog.Listener {
            // The chosen members may be null; they are handed to addAdmin unchanged.
            override fun onChooseInfo(pojo: HashMap<String, ChatMemberBean>?) {
                viewModel.addAdmin(pojo)
            }
        }
        // Showing it through childFragmentManager ties the dialog to this fragment; no tag is
        // given.
        dialog.show(childFragmentManager, null)
    }

    override fun onRemoveAdmin(bean: GroupMemberBean) {
        viewModel.deleteAdmin(bean)
    }
}
