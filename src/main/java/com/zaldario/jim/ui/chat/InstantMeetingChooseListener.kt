/*
 * Member-choice listener for instant meetings that hands the chosen members map straight to the
 * activity's sendMeetMessage.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.ui.member.MemberChooseDialog

class InstantMeetingChooseListener constructor(private val activity: HChatActivity) :
    MemberChooseDialog.Listener {

    override fun onChooseInfo(pojo: HashMap<String, ChatMemberBean>?) {
        activity.sendMeetMessage(pojo)
    }
}
