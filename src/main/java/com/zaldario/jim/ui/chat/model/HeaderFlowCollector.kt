/*
 * Collects nullable path strings from a flow. For each value it switches to the main dispatcher
 * and loads the built file path into the avatar view, with a fixed label and a placeholder chosen
 * from the message type.
 */
package com.zaldario.jim.ui.chat.model

import com.airbnb.epoxy.EpoxyHolder
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.ui.chatlist.IconHelper
import com.zaldario.ui.circleimage.CircleTxtImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class HeaderFlowCollector<T : EpoxyHolder>(
    private val mAvatarIV1: CircleTxtImageView?,
    private val model: BaseChatModel<T>
) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        withContext(Dispatchers.Main) {
            mAvatarIV1?.setImageText(
                FileUtils.buildFilePath(value),
                "应用助手",
                placeHolder = IconHelper.getHolderHead(model.data?.type, null)
            )
        }
    }

}
