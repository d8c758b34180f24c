/*
 * Logs a failed getMessageAfter request and its throwable through ZLog.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.log.ZLog

/**
 * 请求出错日志记录
 */
suspend fun CusMessageViewModel.logMessageAfterError(e: Throwable) {
    ZLog.e("ImRepository.getMessageAfter", e)
}
