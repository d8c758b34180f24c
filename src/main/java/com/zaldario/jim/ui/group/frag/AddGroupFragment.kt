/*
 * Fragment screen for creating a group chat, backed by an AddGroupViewModel obtained from the host
 * activity's ViewModel store. Observers copy the view model's LiveData (name, type, member count
 * and members) into the item views, and the click handlers and dialogs write user edits back into
 * it. Submitting requires at least three members and then asks the view model for the same-bp
 * list. One or no entry creates the group directly, while several open a picker first. A
 * successful result opens the chat detail route and finishes the activity. Members are added
 * through an organization picker started for request code 1003, and its result comes back in
 * onActivityResult.
 */
package com.zaldario.jim.ui.group.frag

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.BpInfoBean
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentAddGroupBinding
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ui.chatset.ChatSetItemView
import com.zaldario.jim.ui.chatset.member.ChatSetItemMemberAdapter
import com.zaldario.jim.ui.chatset.member.ChatSetItemMemberView
import com.zaldario.jim.ui.member.MemberChooseDialog
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog
import com.zaldario.ui.toast.JvtdToast

class AddGroupFragment : Fragment(), ChatSetItemMemberAdapter.Listener {

    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddGroupBinding
    lateinit var viewModel: AddGroupViewModel

    /**
     * Blocks repeat submissions while a create request is pending. It becomes true when a request
     * starts and is reset only by the canClickCreateGroup observer when that emits true.
     */
    private var isCreating = false

    companion object {
        fun newInstance(): AddGroupFragment {
            return AddGroupFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity() rather than to the fragment, so the same instance is
        // returned for as long as the host activity lives.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(AddGroupViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.addGroupSubmit.setOnClickListener {
            val now = System.currentTimeMillis()
            // 800 ms debounce per view. With the last accepted tap at t=1000, a tap at 1500 is
            // dropped and a tap at 1900 is accepted and becomes the new reference time.
            if (now - it.lastClickTime > 800) {
                it.lastClickTime = now
                val button = it as Button
                if (!isCreating) {
                    // Under three members the request is not started and isCreating stays false,
                    // so the user can retry after adding people.
                    if (viewModel.allMembers.size < 3) {
                        isCreating = false
                        JvtdToast.show("群成员不得少于3人")
                    } else {
                        isCreating = true
                        viewModel.getSameBpList()
                    }
                }
            }
        }
        binding.imAddGroupType.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - it.lastClickTime > 800) {
                it.lastClickTime = now
                val view = it as ChatSetItemView
                showGroupTypeDialog()
            }
        }
        binding.imAddGroupIcon.setLocalDrawable(R.drawable.ic_im_chat_group)
        binding.imAddGroupMember.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - it.lastClickTime > 800) {
                it.lastClickTime = now
                val view: ChatSetItemMemberView = it as ChatSetItemMemberView
                // The current members are serialized to JSON and passed to the member display
                // route under Const.KEY_FROM_DATA.
                ARouter.getInstance()
                    .build("/im/member/show")
                    .withString(
                        Const.KEY_FROM_DATA,
                        GsonUtil.getInstance().toJson(viewModel.allMembers)
                    )
                    .navigation(requireActivity())
            }
        }
        // Chooses the bp used for creation. Exactly one entry uses its bpId. More than one lets
        // the user pick. Null or empty falls back to the logged-in user's bpId.
        viewModel.getSameBpListSuccess.observe(requireActivity()){
            if (!it.isNullOrEmpty() && it.size == 1)
                viewModel.addGroup(it[0].bpId.toString())
            else if (!it.isNullOrEmpty() && it.size > 1)
            {
                // Posting true resets isCreating through the observer below, so submit works again
                // if the picker is closed without a choice.
                viewModel.canClickCreateGroup.postValue(true)
                viewModel.loading.postValue(false)
                showSelectBp(it)
            }else{
                viewModel.addGroup(ImConst.loginUserInfo?.bpId.toString())
            }
        }
        viewModel.groupNameLiveData.observe(requireActivity()) {
            // Names longer than 50 characters are shown cut to their first 50, for example a
            // 60-character name displays characters 0 to 49. The same cut is applied at 144 before
            // editing.
            if (it.length > 50) {
                binding.imAddGroupName.setContent(it.substring(0, 50))
            } else {
                binding.imAddGroupName.setContent(it)
            }
        }
        viewModel.countTitleLiveData.observe(requireActivity()) {
            binding.imAddGroupMember.setContent(it)
        }
        viewModel.membersLiveData.observe(requireActivity()) {
            binding.imAddGroupMember.setMember(it, this)
        }
        viewModel.groupTypeLiveData.observe(requireActivity()) {
            binding.imAddGroupType.setContent(it)
        }
        viewModel.canClickCreateGroup.observe(requireActivity()) {
            if (it == true) isCreating = false
        }
        // The Result's value is the new chat id. Failures are not handled here.
        viewModel.resultLiveData.observe(requireActivity()) {
            if (!it.isFailure) {
                ARouter.getInstance()
                    .build("/im/chat/detail")
                    .withString("chatId", it.getOrNull())
                    .navigation(requireActivity())
                activity?.finish()
            }
        }
        binding.imAddGroupName.setOnClickListener {
            val name = if (viewModel.groupName.length > 50) {
                viewModel.groupName.substring(0, 50)
            } else {
                viewModel.groupName
            }
            // The callback hides the keyboard and stores the edited text in viewModel.groupName.
            GroupEditNameDialog(name) {
                KeyboardHelper.hideTimer(binding.imAddGroupName)
                viewModel.groupName = it
            }.show(childFragmentManager, null)
        }
    }

    /**
     * The chosen bp id goes to addGroup, and loading is turned back on because it was switched off
     * before the picker opened.
     */
    private fun showSelectBp(bpList: List<BpInfoBean>) {
        val bpInfoBean = ImConst.loginUserInfo?.userBpList
        SelectBpDialog.Build().setBpList(bpList)
            .setListener{
                viewModel.loading.postValue(true)
                viewModel.addGroup(it)
            }.build().show(childFragmentManager, null)
    }

    /**
     * Option 0 is the internal type and 1 is the normal type. The current viewModel.groupType
     * preselects an option, and the tapped position is written back to it.
     */
    fun showGroupTypeDialog() {
        val list = ArrayList<String>()
        list.add(getString(R.string.im_group_type_internal))
        list.add(getString(R.string.im_group_type_normal))
        val dialog = JvtdSingleChoiceDialog.newInstance(
            list, viewModel.groupType,
            "选择群类型"
        )
        dialog.listener = object : JvtdSingleChoiceDialog.OnListener {
            override fun onResult(position: Int) {
                viewModel.groupType = position
            }

            override fun onClear() {
            }

        }
        dialog.show(childFragmentManager, null)
    }

    /**
     * Opens organization selection with the current members preselected and the ids from
     * getNoEditIds passed as noEditIds. Request code 1003 makes the selection return through
     * onActivityResult.
     */
    override fun onAdd() {
        ARouter.getInstance().build("/organization/select")
            .withSerializable(
                "RouterParamsOrganization",
                RouterParamsOrganization(
                    0,
                    noEditIds = viewModel.getNoEditIds(),
                    selectData = viewModel.members
                )
            )
            .navigation(requireActivity(), 1003)
    }

    override fun onItemClick(pojo: ChatMemberBean) {
    }

    override fun onRemove() {
        // The current selected list is passed in as the starting selection, and the dialog is
        // shown on the activity's fragment manager rather than childFragmentManager.
        val memberChooseDialog = MemberChooseDialog(
            null, false,
            HashMap<String, ChatMemberBean>(), HashMap(),
            true,
            JvtdRes.getString(R.string.title_please_select_member),
            false, false,
            viewModel.getSelectedList(), false
        )
        memberChooseDialog.listener = object : MemberChooseDialog.Listener {
            override fun onChooseInfo(pojo: java.util.HashMap<String, ChatMemberBean>?) {
                // The whole chosen map, which may be null, is handed to updateSelectedUser.
                viewModel.updateSelectedUser(pojo)
            }
        }
        memberChooseDialog.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Neither requestCode nor resultCode is checked. Any returned intent carrying the
     * RouterResultOrganization list is passed to setNewMember, and null data or a missing extra
     * does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            val result =
                data.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>?
            result?.let {
                viewModel.setNewMember(it)
            }
        }
    }
}
