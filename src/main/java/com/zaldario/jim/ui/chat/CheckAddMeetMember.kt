/*
 * Decides how new members get into a group meeting. It fetches the meeting's state: if only the
 * host may add members, it offers to unlock the meeting; otherwise it opens member selection with
 * the current members' ids.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.lifecycleScope
import com.zaldario.jim.data.bean.MessageAddGroupMeetResBean
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun HChatActivity.checkAddMeetMember(data: MessageAddGroupMeetResBean?) {
    ImRepository.checkInMeet(data?.meetId).let {
        // A null meeting state fails this check and falls through to the member-selection branch.
        if (it?.onlyMeetMasterAddMember == 1) { //只有会议主才能拉新成员，不然要先关闭会议锁
            JvtdDialog.Build().setMessage("会议已锁定，无法邀请成员加入。如需邀请，请先解锁会议")
                .setButtonCancel("取消", null)
                .setButtonYes("解除锁定") {
                    viewModel.enableAddMeetMember(data?.meetId) {
                        // Switches to the main dispatcher so the toast shows on the UI thread,
                        // whatever thread the callback runs on.
                        lifecycleScope.launch(Dispatchers.Main) {
                            JvtdToast.show("解除锁定")
                        }
                    }
                }.show(supportFragmentManager)
        } else {
            addGroupMeetData = data
            // A fresh list on each call, so ids from an earlier invitation don't carry over.
            noEditIds = arrayListOf()
            data?.members?.forEach { item ->
                noEditIds?.add(item.uid?.toLong()!!)
            }
            instantMeetingSelected(INSTANT_MEETING_MEMBER_SELECT, noEditIds)
        }
    }
}
