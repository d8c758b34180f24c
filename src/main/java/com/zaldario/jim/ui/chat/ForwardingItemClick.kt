/*
 * Handles a function choice in the multiple-forwarding dialog: it forwards the adapter's selected
 * messages with the chosen type, then leaves multi-select mode.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.ui.forwarding.tool.MultipleForwardingDialog

class ForwardingItemClick constructor(private val activity: HChatActivity) :
    MultipleForwardingDialog.ItemOnClick {

    override fun onFunctionClick(type: Int) {
        activity.viewModel.multipleForwarding(
            activity.messageAdapter.multiSelectMap,
            activity.getSupportFragmentManager(),
            type
        )
        activity.cancelMultiple()
    }

}
