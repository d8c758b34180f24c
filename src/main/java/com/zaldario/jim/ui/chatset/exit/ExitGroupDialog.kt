/*
 * A full-screen dialog for leaving a group chat. It reads the role, group name and head image from
 * the ChatSetViewModel it shares with its host activity. Exit opens a confirmation whose OK calls
 * leaveGroup, and each leaveGroupSuccess emission then posts true on the BREAK_GROUP_SUCCESS
 * DataBus channel. For role 2 a transfer option also opens a single-choice member picker, whose
 * pick goes to transferMaster before this dialog closes.
 */
package com.zaldario.jim.ui.chatset.exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.ActivityExitGroupLayoutBinding
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ext.visible
import com.zaldario.jim.ui.chatset.ChatSetViewModel
import com.zaldario.jim.ui.member.MemberChooseDialog
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.ui.dialogbox.JvtdFullDialog

class ExitGroupDialog(val chatId: String) : JvtdFullDialog() {

    lateinit var binding: ActivityExitGroupLayoutBinding

    /**
     * Set in onCreate, which runs before onViewCreated reads it.
     */
    internal lateinit var viewModel: ChatSetViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity returns the activity's instance, so this dialog sees the
        // state that other screens of that activity have set.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(ChatSetViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityExitGroupLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // Only role 2 reveals the separator, the attention text and the transfer button. Other
        // roles keep the layout's default visibility.
        if (viewModel.role == 2) {
            binding.vLine.visible()
            binding.tvAttention.visible()
            binding.tvTrans.visible()
        }
        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
        viewModel.groupHeadImg.observe(viewLifecycleOwner, Observer {
            binding.civHeader.setImageText(
                FileUtils.buildFilePath(it),
                viewModel.groupName,
                placeHolder = viewModel.defaultHead
            )
        })
        binding.tvName.text = viewModel.groupName
        // Ignore repeated clicks within 800 ms
        binding.tvExit.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if ((currentTimeMillis - binding.tvExit.lastClickTime) > 800) {
                binding.tvExit.lastClickTime = currentTimeMillis
                showExitDialog()
            }
        }
        // Uses the same 800 ms guard as Exit, tracked separately on this view's lastClickTime.
        binding.tvTrans.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if ((currentTimeMillis - binding.tvTrans.lastClickTime) > 800) {
                binding.tvTrans.lastClickTime = currentTimeMillis

                MemberChooseDialog(
                    chatId = chatId,
                    isSingle = true,
                    title = "转让群主",
                    fromTrans = true,
                ).apply {
                    listener = object : MemberChooseDialog.Listener {
                        override fun onChooseInfo(pojo: HashMap<String, ChatMemberBean>?) {
                            // Takes the first entry of the chosen map. A null map throws through
                            // !!, and an empty map throws NoSuchElementException from first().
                            viewModel.transferMaster(pojo?.get(pojo.keys.first())!!)
                            // The qualifier is needed because, inside apply, a plain dismiss would
                            // resolve to the MemberChooseDialog.
                            this@ExitGroupDialog.dismiss()
                        }
                    }
                }.show(childFragmentManager, null)
            }
        }
        // Whatever value leaveGroupSuccess carries, true is posted for other listeners.
        viewModel.leaveGroupSuccess.observe(viewLifecycleOwner, Observer {
            DataBus.with<Boolean>("BREAK_GROUP_SUCCESS", false).postValue(true)
        })
    }

    /**
     * Passes the confirmation's texts and button color through arguments under "key_params_data".
     * The message includes the current group name.
     */
    internal fun showExitDialog() {
        val jvtdDialog = JvtdDialog().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "key_params_data", JvtdDialogDataBean().apply {
                        title = "退出群组"
                        message = "确定要退出 ${viewModel.groupName} 吗？退出后将不再接收此群组消息"
                        btnTxtTitle = JvtdRes.getString(R.string.sure)
                        btnCancelTitle = JvtdRes.getString(R.string.cancel)
                        btnTxtColor = R.color.color_F54A45
                    }
                )
            }
            onCancelListener = {
            }

            // Leaving is only requested here. The outcome arrives through the leaveGroupSuccess
            // observer set in onViewCreated.
            onOkListener = {
                viewModel.leaveGroup()
            }
        }
        // Showing on childFragmentManager ties the confirmation to this dialog.
        jvtdDialog.show(childFragmentManager)
    }
}
