/*
 * Logs an error through ZLog.e with the throwable when querying chat info fails; nothing is
 * emitted or posted.
 */
package com.zaldario.jim.ui.chatset

import com.zaldario.common.log.ZLog
import com.zaldario.jim.data.db.entity.ImChatEntity
import kotlinx.coroutines.flow.FlowCollector

class InitChatCatch {
    suspend operator fun invoke(collector: FlowCollector<ImChatEntity?>, throwable: Throwable) {
        ZLog.e("查询会话信息出错", throwable)
    }
}
