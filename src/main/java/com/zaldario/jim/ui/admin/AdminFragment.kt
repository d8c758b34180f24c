/*
 * Shows a group chat's admin settings screen, driven by an AdminViewModel that is scoped to the
 * host activity, so every fragment in that activity using the same factory gets the same instance.
 * LiveData observers fill in the member strip, the @all and mute-all labels, and which owner-only
 * rows are visible. Each row opens a dialog or navigates, and confirmed choices go back to the
 * view model. A successful group break is broadcast on DataBus and closes the activity.
 */
package com.zaldario.jim.ui.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentAdminBinding
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ui.chatset.member.ChatSetItemMemberAdapter
import com.zaldario.jim.ui.member.MemberChooseDialog
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog

/**
 * 管理员界面 AdminFragment
 */
class AdminFragment : Fragment(), ChatSetItemMemberAdapter.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses requireActivity() as the store, so this fragment and the screens it navigates to
        // share one view model and its state.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory())[AdminViewModel::class.java]
        // Observed with the fragment as owner, so updates arrive only once it is started, after
        // onCreateView has set binding.
        viewModel.myRoleLiveData.observe(this) {
            myRoleChange(it)
        }
    }

    private lateinit var binding:FragmentAdminBinding
    private lateinit var viewModel:AdminViewModel
    /**
     * Current admins keyed by userId as a string, rebuilt on each membersLiveData emission and
     * passed to the add-admin picker as its already-selected set.
     */
    private val adminMembers = HashMap<String, ChatMemberBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAdminBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        fun newInstance() = AdminFragment()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        binding.imChatAdminAtAll.singleClick {
            showAtDialog()
        }

        binding.imChatAdminBreakGroup.setOnClickListener {
            breakGroup()
        }

        binding.imChatAdminTransferMaster.setOnClickListener {
            transferMaster()
        }

        binding.chatSetMemberView.setOnClickListener {
            findNavController().navigate(R.id.action_adminFragment_to_adminMasterFragment)
        }

        binding.imChatAdminForbidTalking.setOnClickListener {
            findNavController().navigate(R.id.action_adminFragment_to_adminForbidTalkingFragment)
        }

        setUIData()
        // Applies the role already held, because the observer above does not fire until start; a
        // null role takes the hidden branch.
        myRoleChange(viewModel.myRoleLiveData.value)
    }

    private fun setUIData() {

        viewModel.membersLiveData.observe(viewLifecycleOwner) {
            binding.chatSetMemberView.setMember(it, this)
            // Cleared first so members missing from the new list do not stay in the map.
            adminMembers.clear()
            it.forEach {
                adminMembers[it.userId.toString()] = it
            }
        }

        viewModel.memberTipsLiveData.observe(viewLifecycleOwner){
            binding.chatSetMemberView.setContent(it)
        }

        viewModel.isOpenAdminAt.observe(viewLifecycleOwner){
            // true selects the second label, the same text as choice 1 in showAtDialog.
            if (it){
                binding.imChatAdminAtAll.setContent("仅群主和群管理员")
            }else{
                binding.imChatAdminAtAll.setContent("所有群成员")
            }
        }

        viewModel.isGroupMuteAll.observe(viewLifecycleOwner){
            if (it){
                binding.imChatAdminForbidTalking.setContent("全员禁言开启")
            }else{
                binding.imChatAdminForbidTalking.setContent("全员禁言关闭")
            }
        }

        viewModel.breakGroupSuccess.observe(viewLifecycleOwner){
            // Posts true on the shared "BREAK_GROUP_SUCCESS" channel before finishing, so
            // listeners outside this activity can react to the group being gone.
            DataBus.with<Boolean>("BREAK_GROUP_SUCCESS", false).postValue(true)
            requireActivity().finish()
        }
    }

    fun showAtDialog() {
        val choices = ArrayList<String>()
        choices.add("所有群成员")
        choices.add("仅群主和群管理员")
        // Offered in the order the when below expects: 0 passes false to setAtAll, 1 passes true,
        // and any other position does nothing.
        val dialog = JvtdSingleChoiceDialog.newInstance(choices, -1, "谁可以@所有人")
        dialog.listener = object : JvtdSingleChoiceDialog.OnListener{
            override fun onResult(position: Int) {
                when (position) {
                    0 -> {
                        viewModel.setAtAll(false)
                    }
                    1 -> {
                        viewModel.setAtAll(true)
                    }
                }
            }

            // Clearing the choice changes nothing.
            override fun onClear() {

            }
        }
        dialog.show(childFragmentManager, null)
    }

    private fun breakGroup() {
        val jvtdDialog = JvtdDialog()
        val bundle = Bundle()
        val dataBean = JvtdDialogDataBean()
        dataBean.title = "解散群组"
        dataBean.message = "解散该群后，所有群成员将失去和群友的联系，同事该群的聊天图片、文件也将被删除"
        dataBean.btnTxtTitle = JvtdRes.getString(R.string.sure)
        dataBean.btnTxtColor = R.color.color_F54A45
        // The dialog reads its texts from this "key_params_data" argument; the delete call runs
        // only from onOkListener.
        bundle.putSerializable("key_params_data", dataBean)
        jvtdDialog.arguments = bundle
        jvtdDialog.onOkListener = {
            viewModel.breakGroup()
        }
        jvtdDialog.show(childFragmentManager)
    }

    private fun transferMaster() {
        val dialog = MemberChooseDialog(viewModel.chatId, true, HashMap(), HashMap(), false, "转让群主", true)
        dialog.listener = object : MemberChooseDialog.Listener {
            override fun onChooseInfo(pojo: HashMap<String, ChatMemberBean>?) {
                viewModel.transferMaster(pojo)
                // Exits right after asking for the transfer, without waiting for a result, and
                // only when the host is an AdminActivity.
                if (requireActivity() is AdminActivity) (requireActivity() as AdminActivity).exit()
            }

        }
        dialog.show(childFragmentManager, null)
    }

    private fun myRoleChange(role: Int?) {
        when {
            // Any role other than 2, null included, hides the member strip, transfer and break
            // rows; only role 2 shows all three.
            role != 2 -> {
                binding.chatSetMemberView.visibility = View.GONE
                binding.imChatAdminTransferMaster.visibility = View.GONE
                binding.imChatAdminBreakGroup.visibility = View.GONE
            }
            else -> {
                binding.chatSetMemberView.visibility = View.VISIBLE
                binding.imChatAdminTransferMaster.visibility = View.VISIBLE
                binding.imChatAdminBreakGroup.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemClick(pojo: ChatMemberBean) {
        // Tapping a member opens the same admin-list screen as tapping the strip or the remove
        // button.
        findNavController().navigate(R.id.action_adminFragment_to_adminMasterFragment)
    }

    override fun onAdd() {
        addMaster()
    }

    override fun onRemove() {
        findNavController().navigate(R.id.action_adminFragment_to_adminMasterFragment)
    }

    private fun addMaster() {
        // The current admins are passed as selectedList, and the dialog's choice is handed as-is
        // to addAdmin, which also receives a null result.
        val dialog = MemberChooseDialog(viewModel.chatId, selectedList = adminMembers, title = "添加管理员")
        dialog.listener = object : MemberChooseDialog.Listener {
            override fun onChooseInfo(pojo: HashMap<String, ChatMemberBean>?) {
                viewModel.addAdmin(pojo)
            }
        }
        dialog.show(childFragmentManager, null)
    }
}
