/*
 * Lets a group admin manage who may talk. When the mute-all switch is off, it shows the
 * muted-member list and lets the admin add to it through a member picker; when the switch is on,
 * it shows the speak list instead. The member lists and the mute-all flag come from an
 * AdminViewModel shared at activity scope. The fragment observes that view model's LiveData to
 * fill two adapters and forwards each add, remove and switch change back to it. The view model
 * must exist, from onCreate, before onViewCreated wires observers and handlers.
 */
package com.zaldario.jim.ui.admin.forbid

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
import com.zaldario.jim.databinding.FragmentAdminForbidTalkingBinding
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ui.admin.AdminViewModel
import com.zaldario.jim.ui.member.MemberChooseDialog
import com.zaldario.ui.switchbutton.JvtdSwitchButton
import com.zaldario.ui.toast.JvtdToast
import java.util.ArrayList
import java.util.HashMap

/**
 * Implementing the switch listener here lets the fragment itself react to mute-all toggles in
 * onCheckedChanged.
 */
class AdminForbidTalkingFragment : Fragment(), JvtdSwitchButton.OnCheckedChangeListener {

    /**
     * Set in onCreateView; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAdminForbidTalkingBinding

    /**
     * Taken from the activity's ViewModelProvider, so any fragment of the same activity asking the
     * same way gets this instance and its lists.
     */
    private lateinit var viewModel: AdminViewModel

    /**
     * Both lists use the same adapter class, so onRemoveAdmin means different things. For the
     * muted list it calls deleteForbidTalkingMember with the tapped member.
     */
    private val unTalkAdapter = AdminForbidTalkingAdapter(object :
        AdminForbidTalkingAdapter.ClickListener {
        override fun onRemoveAdmin(bean: GroupMemberBean) {

            viewModel.deleteForbidTalkingMember(bean)

        }
    })

    /**
     * For the speak list, a row's remove action calls addForbidTalkingMember, the reverse of the
     * muted list's handler.
     */
    private val speakAdapter = AdminForbidTalkingAdapter(object :
        AdminForbidTalkingAdapter.ClickListener {
        override fun onRemoveAdmin(bean: GroupMemberBean) {

            viewModel.addForbidTalkingMember(bean)

        }
    })


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(
            AdminViewModel::class.java
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAdminForbidTalkingBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }


        binding.imNoSpeakList.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = unTalkAdapter
        }

        binding.imSpeakList.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = speakAdapter
        }

        val addView = binding.imAdminForbidTalkingAdd
        addView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                // ignore repeated taps within 800 ms
                if ((now - addView.lastClickTime) > 800) {
                    addView.lastClickTime = now

                    // While mute-all is on, the muted list can't be edited, so this returns before
                    // the picker opens. The debounce time has already been stamped.
                    if (binding.imAdminForbidTalkingAll.isCheck()) {
                        JvtdToast.show("已开启全体禁言，不可编辑禁言人员")
                        return
                    }

                    addForbidTalking()
                }
            }
        })

        binding.llAddSpeakMember.setOnClickListener {
            addUnForbidTalking()
        }

        binding.imAdminForbidTalkingAll.apply {
            setOnCheckedChangeListener(this@AdminForbidTalkingFragment)
        }

        // Moves the switch to the view model's mute-all value whenever that value changes.
        viewModel.isGroupMuteAll.observe(viewLifecycleOwner) {
            binding.imAdminForbidTalkingAll.apply {
                switch(it)
            }
        }

        viewModel.unTalkMemberListLiveData.observe(viewLifecycleOwner) {
            unTalkAdapter.setData(it)
        }

        viewModel.speakMemberListLiveData.observe(viewLifecycleOwner) {
            speakAdapter.setData(it)
        }

        // Sets any values the view model already holds straight away, besides what the observers
        // above deliver.
        viewModel.unTalkMemberListLiveData.value?.let {
            unTalkAdapter.setData(it)
        }

        viewModel.speakMemberListLiveData.value?.let {
            speakAdapter.setData(it)
        }


    }


    /**
     * Opens the member picker for the view model's chatId and passes the chosen map to
     * addForbidTalkingMember. The map may be null, as the listener's parameter type allows.
     * Showing the picker on childFragmentManager ties it to this fragment.
     */
    fun addForbidTalking() {

        val memberChooseDialog =
            MemberChooseDialog(viewModel.chatId)
        memberChooseDialog.listener = object : MemberChooseDialog.Listener {
            override fun onChooseInfo(pojo: HashMap<String, ChatMemberBean>?) {

                viewModel.addForbidTalkingMember(pojo)
            }
        }
        memberChooseDialog.show(childFragmentManager, null)
    }

    private fun addUnForbidTalking() {

        // The chosen map goes to deleteForbidTalkingMember, for the speak list.
        val memberChooseDialog =
            MemberChooseDialog(
                viewModel.chatId
            )
        memberChooseDialog.listener = object : MemberChooseDialog.Listener {
            override fun onChooseInfo(pojo: HashMap<String, ChatMemberBean>?) {
                viewModel.deleteForbidTalkingMember(pojo)
            }
        }
        memberChooseDialog.show(childFragmentManager, null)
    }


    /**
     * Switching on shows the speak list and its add row, clears that list locally, then calls
     * addForbidTalkingMember(null). Switching off does the mirror steps with the muted list and
     * deleteForbidTalkingMember(null). The null argument sets these calls apart from the
     * single-member and picker calls.
     */
    override fun onCheckedChanged(view: JvtdSwitchButton?, isChecked: Boolean) {

        if (isChecked) {
            binding.imNoSpeakList.visibility = View.GONE
            binding.imSpeakList.visibility = View.VISIBLE
            binding.llAddSpeakMember.visibility = View.VISIBLE
            speakAdapter.setData(ArrayList())

            viewModel.addForbidTalkingMember(null)
        } else {
            unTalkAdapter.setData(ArrayList())
            binding.imNoSpeakList.visibility = View.VISIBLE
            binding.imSpeakList.visibility = View.GONE
            binding.llAddSpeakMember.visibility = View.GONE

            viewModel.deleteForbidTalkingMember(null)
        }
    }

}
