/*
 * For a non-empty list, the last item resets the first message, the first item becomes
 * messageLast, and the list is posted.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.pojo.ImInfoItemPojo

class FeatRelativeCallback(private val viewModel: CusMessageViewModel) :
    (List<ImInfoItemPojo>) -> Unit {
    override fun invoke(res: List<ImInfoItemPojo>) {
        if (res.isNotEmpty()) {
            viewModel.resetFirstMessage(res[res.size - 1])
            viewModel.messageLast = res[0]
            viewModel.jumpEntity.postValue(res)
        }
    }
}
