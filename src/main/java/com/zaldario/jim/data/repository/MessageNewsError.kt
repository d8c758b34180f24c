/*
 * Logs a throwable's message as an error, without its stack trace.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.log.ZLog

internal fun logMessageNewsError(e: Throwable) {
    ZLog.e(e.message)
}
