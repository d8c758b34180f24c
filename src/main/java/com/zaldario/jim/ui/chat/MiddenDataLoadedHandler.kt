/*
 * Posts each non-empty batch of chat records to middenEntity, paired with the previous
 * messageLast; an empty batch posts null and leaves messageLast unchanged.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.bean.JumpMiddenBean
import com.zaldario.jim.data.pojo.ImInfoItemPojo

class MiddenDataLoadedHandler(private val viewModel: CusMessageViewModel) : (List<ImInfoItemPojo>) -> Unit {
    override fun invoke(chatRecord: List<ImInfoItemPojo>) {
        if (chatRecord.size > 0) {
            viewModel.middenEntity.postValue(JumpMiddenBean(viewModel.messageLast, chatRecord))
            // Runs after the post, so the posted bean keeps the earlier messageLast.
            viewModel.messageLast = chatRecord[chatRecord.size - 1]
        } else {
            viewModel.middenEntity.postValue(null)
        }
    }
}
