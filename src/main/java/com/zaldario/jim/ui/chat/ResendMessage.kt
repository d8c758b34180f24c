/*
 * Resends a message by its mid; a message whose mid is null is skipped.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ImSendCenter

internal suspend fun resendMessage(pojo: ImInfoItemPojo) {
    pojo.mid?.let {
        ImSendCenter.reSendMessage(it)
    }
}
