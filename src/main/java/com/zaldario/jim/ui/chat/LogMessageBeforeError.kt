/*
 * Logs a failed getMessageBefore request and its throwable through ZLog.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.log.ZLog

/**
 * 请求出错日志记录
 */
suspend fun CusMessageViewModel.logMessageBeforeError(e: Throwable) {
    ZLog.e("ImRepository.getMessageBefore", e)
}
