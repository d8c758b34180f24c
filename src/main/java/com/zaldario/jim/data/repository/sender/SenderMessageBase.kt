/*
 * Builds an outgoing IM message from a subclass's action and body plus a header with the logged-in
 * user's id and name, caching both header and message. The first getMessageBean call passes the
 * new message to the subclass's saveDB, so the local save runs once per sender instance.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageHeaderBean
import com.zaldario.jim.data.constant.ImConst

abstract class SenderMessageBase<T>(
) : ISenderMessage<T> {

    var messageBaseBean: MessageBaseBean<T>? = null

    var messageHeaderBean: MessageHeaderBean? = null

    /**
     * The user id and name are read when the header is first built, so a cached header keeps them
     * even if the login info changes later.
     */
    override fun getHeader(): MessageHeaderBean {
        return messageHeaderBean ?: MessageHeaderBean(
            action = getAction(),
            uid = ImConst.loginUserInfo?.userId,
            name = ImConst.loginUserInfo?.userFullName
        ).apply {
            messageHeaderBean = this
        }
    }

    // 首次获取时构建消息并落库，之后复用
    override suspend fun getMessageBean(): MessageBaseBean<T> {
        if (messageBaseBean == null) {
            messageBaseBean = MessageBaseBean(getHeader(), getBody())
            saveDB(messageBaseBean!!)
        }
        return messageBaseBean!!
    }

    abstract suspend fun saveDB(messageBaseBean: MessageBaseBean<T>)

    override fun processAck(ack: String) {

    }

}
