/*
 * Waits 500 ms, then calls initMember and then getMemberList, in that order.
 */
package com.zaldario.jim.ui.chatset

import kotlinx.coroutines.delay

internal suspend fun ChatSetViewModel.removeMemberDelayed() {
    //延迟执行
    delay(500)
    initMember()
    getMemberList()
}
