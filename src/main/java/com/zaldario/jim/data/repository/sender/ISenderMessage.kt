/*
 * Contract for an outgoing message: action name, typed body, header, a suspending bean builder and
 * ack handling.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.bean.MessageHeaderBean

interface ISenderMessage<T> {
    fun getAction(): String
    fun getBody(): T
    fun getHeader(): MessageHeaderBean

    suspend fun getMessageBean(): MessageBaseBean<T>
    fun processAck(ack: String)
}
