/*
 * Stores the fetched member list in the view model's members, then posts showUIMember's result for
 * that list and the current role to membersLiveData.
 */
package com.zaldario.jim.ui.chatset

import com.zaldario.jim.data.bean.ChatMemberBean

class GetChatMemberCallback(private val viewModel: ChatSetViewModel) :
    (ArrayList<ChatMemberBean>) -> Unit {
    override fun invoke(membersArray: ArrayList<ChatMemberBean>) {
        viewModel.members = membersArray
        viewModel.membersLiveData.postValue(
            viewModel.showUIMember(
                membersArray,
                viewModel.role
            )
        )
    }

}
