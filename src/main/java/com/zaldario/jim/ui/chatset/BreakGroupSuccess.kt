/*
 * Reports that the user has left the group by posting true to the view model's leaveGroupSuccess.
 */
package com.zaldario.jim.ui.chatset

class BreakGroupSuccess (private val viewModel: ChatSetViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.leaveGroupSuccess.postValue(true)
    }

}
