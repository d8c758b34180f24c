/*
 * Logs a failed participant search and clears loading; no toast is shown.
 */
package com.zaldario.work.ui.add

import com.zaldario.common.log.ZLog

internal suspend fun WorkAddViewModel.searchParticipateError(e: Throwable) {
    ZLog.e("任务查看协同者搜索异常", e)
    loading.postValue(false)
}
