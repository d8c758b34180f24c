/*
 * Drives a screen for composing a reminder: content text, receivers, a reminder type tab and a
 * send time. Most state lives in the view model; onCreate wires clicks to view model calls and
 * observes its LiveData to redraw views. Receivers come either from an organization picker opened
 * through ARouter, whose result returns in onActivityResult, or from a member dialog for chatType
 * 1. Whether the tips banner shows is kept per tab in SharedPreferences. When the view model
 * reports success, the screen sets RESULT_OK, posts a DataBus notice and finishes.
 */
package com.zaldario.jim.ui.reminder.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.widget.LinearSpacingItemDecoration
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.buskey.DataBusReminderNotify
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.databinding.ActivityAddReminderBinding
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ui.member.MemberChooseDialog
import com.zaldario.jim.ui.reminder.adapter.AddReminderTypeAdapter
import com.zaldario.jim.ui.reminder.cases.ReminderCasesActivity
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.widget.datewheel.DateWheelPicker
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddReminderActivity : BaseActivity<AddReminderViewModel, ActivityAddReminderBinding>() {

    /**
     * Must match the branch in onActivityResult that reads the organization picker result.
     */
    private val REQUEST_CODE_MEMBER_SELECT = 1001
    /**
     * Key prefix with the current tab index appended, so tab 1 reads and writes
     * "reminder_case_tip1" and each tab keeps its own flag.
     */
    private val SP_REMINDER_CASE_TIP = "reminder_case_tip"


    /**
     * Assigned in onCreate before the RecyclerView and click listener use it.
     */
    lateinit var adapter: AddReminderTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so the view model has the intent extras before any listener or observer below
        // touches its state.
        viewModel.init(intent.extras)

        //返回按钮
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            // Hides the keyboard using the content field's window token before the window goes
            // away.
            hideKeyBoard()
            finish()
        }

        adapter = AddReminderTypeAdapter(mContext = this)

        binding.tvAdd.singleClick {
            // Sends whatever the field holds; success comes back through addReminderSuccess, not
            // from this call.
            viewModel.sendMessage(binding.etWangContent.text.toString())
        }

        binding.ivCloseCase.singleClick {
            closeCaseTips()
        }

        binding.ivClearContent.singleClick {
            binding.etWangContent.setText("")
        }

        binding.tvTeamName.text = ImConst.loginUserInfo?.bpName


        // Keeps the clear button visible only while the content is non-empty.
        binding.etWangContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.ivClearContent.visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.tvSelectMember.singleClick {
            selectUser()
        }

        binding.tvNoticeInApp.singleClick {
            // Opens the cases screen with index 0 here and index 1 from the SMS row below.
            ReminderCasesActivity.startActivity(this, 0)
        }

        binding.tvNoticeInSms.singleClick {
            ReminderCasesActivity.startActivity(this, 1)
        }

        binding.tvSendTime.singleClick {
            viewModel.showTimeSelect(this, supportFragmentManager)
        }

        binding.rvReminderType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvReminderType.adapter = adapter
        // The 15dp spacing is converted to pixels for the current screen density.
        binding.rvReminderType.addItemDecoration(LinearSpacingItemDecoration(DensityUtil.dip2px(this, 15f), true))
        // A tap scrolls to the item and informs the view model; the views change later through the
        // addReminderType observer, not here.
        adapter.onItemClickListener = object : AddReminderTypeAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                binding.rvReminderType.smoothScrollToPosition(position)
                viewModel.switchTab(position)
            }
        }

        //当前提醒类型的tab选中情况
        viewModel.addReminderType.observe(this) {
            // Non-null asserted, so a null tab value would throw.
            switchTab(it!!)
        }

        //提醒其他人按钮状态和可选状态
        viewModel.selectUserEnableLiveData.observe(this) {
            // The arrow is shown only when the flag is exactly true.
            if (it == true) {
                binding.ivSelectMemberArrow.visibility = View.VISIBLE
            } else {
                binding.ivSelectMemberArrow.visibility = View.GONE
            }
            binding.tvSelectMember.isEnabled = it
        }

        //待执行动作跳转默认内容填写
        viewModel.defaultContentLiveData.observe(this) {
            // Null shows the editable input; otherwise the input is hidden, the read-only text
            // shows the default, and the same text is also put into etWangContent so the add
            // button sends it.
            if (it == null) {
                binding.clInputInfo.visibility = View.VISIBLE
                binding.jtvWangContent.visibility = View.GONE
            } else {
                binding.clInputInfo.visibility = View.GONE
                binding.jtvWangContent.visibility = View.VISIBLE
                binding.etWangContent.setText(it.toString())
                lifecycleScope.launch(context = Dispatchers.IO) {
                    binding.jtvWangContent.setText(it.toString())
                }
            }
        }

        //选中的提醒联系人
        viewModel.receiveToUser.observe(this) {
            // Builds a label such as "已选择：A、B" for receivers A and B; an empty list leaves the
            // text empty.
            val tvStr = StringBuffer()
            if (it != null && it.isNotEmpty()) {
                tvStr.append("已选择：")
            }
            it.forEachIndexed { index, chatMemberBean ->
                if (index != 0) {
                    tvStr.append("、")
                }
                tvStr.append(chatMemberBean.name)
            }
            binding.tvSelectMember.setText(tvStr.toString())
        }

        viewModel.addReminderSuccess.observe(this, Observer {
            // RESULT_OK reaches whichever caller started this screen for a result.
            setResult(Activity.RESULT_OK)
            DataBus.with<DataBusReminderNotify>(DataBusReminderNotify::class.java.simpleName, false).postValue(DataBusReminderNotify(0))
            hideKeyBoard()
            finish()
        })

        viewModel.sendTimeLiveData.observe(this) {
            if (it == null) {
                binding.tvSendTime.setText("")
            } else {
                // The value is taken as epoch milliseconds and shown as month-day hour:minute;
                // null clears the field.
                binding.tvSendTime.setText(DateWheelPicker.getDateStr(Date(it), "MM-dd HH:mm"))
            }
        }
    }

    //选择提醒联系人
    fun selectUser() {
        // Home-action path: the current user id goes in uids and the current receivers are passed
        // as preselected entries; each receiver's uid is non-null asserted.
        if (viewModel.isFromHomeAction()) {
            val uids = ArrayList<Long>()
            val uid = ImConst.loginUserInfo?.userId?.toLong()
            val imUsers = ArrayList<RouterResultOrganization>()
            viewModel.receiveToUser.value?.forEach {
                imUsers.add(RouterResultOrganization(
                    id = it.uid!!.toLong(),
                    name = it.name
                ))
            }
            uid?.let { uids.add(it) }
            ARouter.getInstance()
                .build("/organization/select")
                .withSerializable(
                    "RouterParamsOrganization",
                    RouterParamsOrganization(0, false, uids, imUsers, null, null, 1)
                )
                .navigation(this, REQUEST_CODE_MEMBER_SELECT)
        } else if (viewModel.chatType == 1) {
            val memberSelectPojo: HashMap<String, ChatMemberBean>? = viewModel.getSelectedMap()
            // Starts from the view model's selected map, or an empty map when it returns null.
            val dialog = MemberChooseDialog(viewModel.chatId, false, memberSelectPojo ?: HashMap(), HashMap(), true, JvtdRes.getString(R.string.title_please_select_receivers), false, false)
            dialog.listener = object : MemberChooseDialog.Listener {
                override fun onChooseInfo(pojo: HashMap<String, ChatMemberBean>?) {
                    // The dialog's choice is handed straight to the view model.
                    viewModel.updateSelectedUser(pojo)
                }
            }
            dialog.show(supportFragmentManager, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_MEMBER_SELECT -> {
                // Cancelled picks are ignored, so the previous receivers stay.
                if (resultCode == Activity.RESULT_OK) {
                    val resultOrganizations: ArrayList<RouterResultOrganization> =
                        data?.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>
                    val selectedUsers = ArrayList<MessageChatCfgPicBean>()
                    // Each picked entry becomes a MessageChatCfgPicBean with its numeric id turned
                    // into a string.
                    resultOrganizations.forEach {
                        selectedUsers.add(
                            MessageChatCfgPicBean(
                                uid = it.id.toString(),
                                name = it.name.toString(),
                                url = it.headPortrait
                            )
                        )
                    }
                    // Replacing the list makes the receiveToUser observer rebuild the receiver
                    // label.
                    viewModel.receiveToUser.postValue(selectedUsers)
                }
            }


        }
    }

    /**
     * Tab 0 shows the send time row; tabs 1 and 2 hide it and show the team count row with an SMS
     * or phone label. Any other value changes no view but still refreshes the tips.
     */
    private fun switchTab(pos: Int) {
        when (pos) {
            0 -> {
                binding.textView1.setText(JvtdRes.getString(R.string.title_add_reminder_type_case_1_desc))
                binding.clNotice1.visibility = View.VISIBLE
                binding.clNotice2.visibility = View.GONE
                binding.clNotice3.visibility = View.GONE
                binding.clNoticeTeamSendCount.visibility = View.GONE
                binding.tvSendTime.visibility = View.VISIBLE
            }
            1 -> {
                binding.textView1.setText(JvtdRes.getString(R.string.title_add_reminder_type_case_2_desc))
                binding.clNotice1.visibility = View.GONE
                binding.clNotice2.visibility = View.VISIBLE
                binding.clNotice3.visibility = View.GONE
                binding.clNoticeTeamSendCount.visibility = View.VISIBLE
                binding.tvTeamSendCountDesc.setText(JvtdRes.getString(R.string.label_reminder_team_sms_reminder_count))
                binding.tvSendTime.visibility = View.GONE
            }
            2 -> {
                binding.textView1.setText(JvtdRes.getString(R.string.title_add_reminder_type_case_3_desc))
                binding.clNotice1.visibility = View.GONE
                binding.clNotice2.visibility = View.GONE
                binding.clNotice3.visibility = View.VISIBLE
                binding.clNoticeTeamSendCount.visibility = View.VISIBLE
                binding.tvTeamSendCountDesc.setText(JvtdRes.getString(R.string.label_reminder_team_phone_reminder_count))
                binding.tvSendTime.visibility = View.GONE
            }
        }
        // Re-checked on every switch because the closed flag is stored per tab.
        updateCaseTips()
    }

    fun closeCaseTips() {
        // Writes false under the current tab's key, then refreshes so the banner hides at once.
        getSharedPreferences("Hchat", MODE_PRIVATE)?.edit()?.putBoolean(SP_REMINDER_CASE_TIP + viewModel.addReminderType.value, false)?.apply()
        updateCaseTips()
    }


    private fun updateCaseTips() {
        // Defaults to true, so the banner shows on a tab until it has been closed there.
        var showTips: Boolean? = getSharedPreferences("Hchat", MODE_PRIVATE)?.getBoolean(SP_REMINDER_CASE_TIP + viewModel.addReminderType.value, true)
        binding.clTips.visibility = if (showTips == false) View.GONE else View.VISIBLE
    }

    private fun hideKeyBoard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etWangContent.windowToken, 0)
    }
}
