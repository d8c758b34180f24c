/*
 * Sends a bodiless "exit" request: getBody returns null and saveDB is a no-op.
 */
package com.zaldario.jim.data.repository.sender

import com.zaldario.jim.data.bean.MessageBaseBean

class SenderExit : SenderMessageBase<Any?>() {

    override fun getBody(): Any? {
        return null
    }


    override fun getAction(): String {
        return "exit"
    }
    override suspend fun saveDB(messageBaseBean: MessageBaseBean<Any?>) {
    }
}
