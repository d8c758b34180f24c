/*
 * Catch handler for the member list flow that shows the error as a toast.
 */
package com.zaldario.jim.ui.chatset

import com.zaldario.jim.data.bean.ChatMemberBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatSetViewModel.initMemberToastError(
    collector: FlowCollector<ArrayList<ChatMemberBean>>,
    e: Throwable
) {
    // A null message is posted unchanged.
    toastShow.postValue(e.message)
}
