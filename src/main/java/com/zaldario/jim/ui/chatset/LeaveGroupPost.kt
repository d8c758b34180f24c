/*
 * Callback that signals a successful group leave by posting true.
 */
package com.zaldario.jim.ui.chatset

private class LeaveGroupPost(private val model: ChatSetViewModel) : () -> Unit {
    override fun invoke() {
        model.leaveGroupSuccess.postValue(true)
    }
}
