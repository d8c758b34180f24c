/*
 * Logs a failed participant removal through ZLog; nothing is shown to the user.
 */
package com.zaldario.work.ui.add

import com.zaldario.common.log.ZLog

internal suspend fun removeParticipateError(e: Throwable) {
    ZLog.e("任务查看协同者删除异常", e)
}
