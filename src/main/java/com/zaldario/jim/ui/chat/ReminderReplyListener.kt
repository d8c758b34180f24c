/*
 * Acts on a choice from the reminder list. Picking the last entry makes the message the reply
 * target, and any other entry passes that text to reminderReply.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog

/**
 * 提醒列表引用回复监听
 *
 */
class ReminderReplyListener constructor(
    private val list: java.util.ArrayList<String>,
    private val activity: HChatActivity,
    private val pojo: ImInfoItemPojo
) : JvtdSingleChoiceDialog.OnListener {

    override fun onResult(position: Int) {
        // With three entries, only position 2 sets replyMessage.
        if (position == list.size - 1) {
            activity.viewModel.replyMessage.value = pojo
        } else {
            activity.viewModel.reminderReply(list[position], pojo)
        }
    }

    override fun onClear() {

    }

}
