/*
 * Closes the chat screen when the user confirms the not-in-group kick-out dialog.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.base.widget.NotInGroupDialog

class KickOutClickListener constructor(private val activity: HChatActivity) :
    NotInGroupDialog.KickOutDialogClickListener {

    override fun onSureClick() {
        activity.finish()
    }

}
