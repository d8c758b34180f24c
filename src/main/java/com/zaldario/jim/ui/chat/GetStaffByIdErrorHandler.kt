/*
 * Logs a staff lookup failure through ZLog under a fixed tag, without rethrowing it.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.log.ZLog

class GetStaffByIdErrorHandler {
    suspend fun handle(e: Throwable) {
        ZLog.e("ImRepository.getStaffById", e)
    }
}
