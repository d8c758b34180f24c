/*
 * Sends a refusal of a meeting invitation under the "refuseMeetInvitation" action, with only
 * meedId in the body. Building the message changes no local data, because saveDB does nothing.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageMeetAcceptRefuseBean

/**
 * 拒绝面洽邀请直播发送类
 */
class SenderRefuseMeet(
    var meedId: String?
) : SenderMessageBase<MessageMeetAcceptRefuseBean>() {

    override fun getAction(): String {
        return "refuseMeetInvitation"
    }

    override fun getBody(): MessageMeetAcceptRefuseBean {
        return MessageMeetAcceptRefuseBean(meedId)
    }

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageMeetAcceptRefuseBean>) {

    }
}
