/*
 * Sends a "meetCheckSelfOnlineNum" request whose body is the caller's bean returned unchanged;
 * saveDB writes nothing.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageMeetOnLineNumReqBean

/**
 * reqBean is var, so replacing it changes what getBody returns.
 */
class SenderMeetOnLineNum(var reqBean:MessageMeetOnLineNumReqBean) : SenderMessageBase<MessageMeetOnLineNumReqBean>() {
    override fun getBody(): MessageMeetOnLineNumReqBean {
        return reqBean
    }
    override fun getAction(): String {
        return "meetCheckSelfOnlineNum"
    }
      override suspend fun saveDB(messageBaseBean: MessageBaseBean<MessageMeetOnLineNumReqBean>) {
    }
}
