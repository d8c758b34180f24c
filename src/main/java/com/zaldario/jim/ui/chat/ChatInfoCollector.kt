/*
 * Applies chat records from a flow to the view model, dropping any whose chat id differs from the
 * current one. The first matching record starts the full initial load; later ones just replace the
 * stored entity and repost the title when the name changes.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.db.entity.ImChatEntity
import kotlinx.coroutines.flow.FlowCollector

class ChatInfoCollector(private val viewModel: CusMessageViewModel) : FlowCollector<ImChatEntity?> {
    override suspend fun emit(value: ImChatEntity?) {
        if (viewModel.chatId != value?.chatId)//处理会话切换，获取到Chat 不是同一个
            return

        val chatInfo = viewModel.chatInfo
        when {
            // A null stored chat marks the first record, so this setup runs once.
            chatInfo == null -> {
                viewModel.chatInfo = value
                viewModel.loadMyInfo()
                viewModel.clearAtFlag()
                viewModel.updateStartMid()
                viewModel.chatTitle.postValue(value?.name)
                // Without a jump id, unread marking and history loading run; otherwise messages
                // around that id are fetched.
                if (viewModel.jumpMid.isNullOrEmpty()) {
                    viewModel.showUnreadTag()
                    viewModel.loadHistory(true)
                    viewModel.dealSync4()
                } else {
                    viewModel.getFeatRelative(viewModel.jumpMid)
                    viewModel.getMessageAfter()
                }
                viewModel.getCorpAuth()
                viewModel.bindMembers()
                viewModel.chatInfoLiveData.postValue(value)
            }
            else -> {
                if (chatInfo?.name != value?.name) {
                    viewModel.chatTitle.postValue(value?.name)
                }
                viewModel.chatInfo = value
            }
        }
    }
}
