/*
 * Stores each emitted chat member, null included, as the view model's myInfo, then calls
 * showForbidden, which therefore runs after the new value is set.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.db.entity.ImChatMemberEntity

import kotlinx.coroutines.flow.FlowCollector

class MyInfoCollector(private val viewModel: CusMessageViewModel) : FlowCollector<ImChatMemberEntity?> {
    override suspend fun emit(value: ImChatMemberEntity?) {
        viewModel.myInfo = value
        viewModel.showForbidden()
    }
}
