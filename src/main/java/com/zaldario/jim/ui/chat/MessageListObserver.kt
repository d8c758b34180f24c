/*
 * Observer that passes each emitted message list to the activity's adapter through
 * notifyMessageChange.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.pojo.ImInfoItemPojo

/**
 * 消息历史记录变更观察者
 *
 */
class MessageListObserver constructor(private val activity: HChatActivity) :
    Function1<List<ImInfoItemPojo>, Unit> {

    override fun invoke(list: List<ImInfoItemPojo>) {
        activity.messageAdapter.notifyMessageChange(list)
    }

}
