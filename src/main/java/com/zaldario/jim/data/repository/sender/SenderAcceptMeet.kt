/*
 * Sends acceptance of a meet invitation, carrying the meet id and the logged-in user's head
 * portrait; saveDB stores nothing locally.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageMeetAcceptRefuseBean
import com.zaldario.jim.data.constant.ImConst

class SenderAcceptMeet(var meetId: String?) :
    SenderMessageBase<MessageMeetAcceptRefuseBean>() {
    override fun getAction(): String = "acceptMeetInvitation"

    /**
     * The portrait is read on each call and is null when no user is logged in.
     */
    override fun getBody(): MessageMeetAcceptRefuseBean =
        MessageMeetAcceptRefuseBean(meetId, ImConst.loginUserInfo?.headPortrait)

    override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageMeetAcceptRefuseBean>) {

    }
}
