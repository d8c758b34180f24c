package com.zaldario.jim.base.widget

import androidx.fragment.app.FragmentManager
import com.zaldario.ui.dialogbox.JvtdDialog

/**
 * The notice shown in a group chat the user is no longer in: removed by the group owner (type 1)
 * or the group dissolved (type 2). There is only a confirm button, which hands over to the
 * listener.
 */
object NotInGroupDialog {

    /**
     * Listeners override either method; the dialog calls onClick, which by default goes on to
     * onSureClick.
     */
    interface KickOutDialogClickListener {
        fun onClick() {
            onSureClick()
        }

        fun onSureClick() {
        }
    }

    fun showGroupKickOrDissDialog(
        manager: FragmentManager,
        chatId: String?,
        type: Int,
        listener: KickOutDialogClickListener
    ) {
        val message = if (type == 2) "该群聊已解散" else "你已被移出该群聊"
        val dialog = JvtdDialog.Build()
            .setTitle("提示")
            .setMessage(message)
            .setButtonYes("确定") {
                listener.onClick()
            }
            .build()
        dialog.isCancelable = false
        dialog.show(manager, chatId)
    }
}
