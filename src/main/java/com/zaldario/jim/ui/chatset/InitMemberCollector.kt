/*
 * Collects member lists and turns their size into the member tip text.
 */
package com.zaldario.jim.ui.chatset

import com.zaldario.jim.data.bean.ChatMemberBean
import kotlinx.coroutines.flow.FlowCollector

private class InitMemberCollector(private val model: ChatSetViewModel) :
    FlowCollector<ArrayList<ChatMemberBean>> {
    override suspend fun emit(value: ArrayList<ChatMemberBean>) {
        // A list of 3 members posts "3人"; postValue lets this run off the main thread.
        model.memberTipsLiveData.postValue(value.size.toString() + "人")
    }
}
