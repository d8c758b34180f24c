/*
 * Copies intent extras into the routed fields of a MessageReadInfoActivity; inject must run before
 * the activity reads them. A field keeps its current value when its extra is absent.
 */
package com.zaldario.jim.ui.unread

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageReadInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MessageReadInfoActivity = target as MessageReadInfoActivity
        // String extras are read only when the extras bundle exists, and getString falls back to
        // the field's own value when the key is missing.
        substitute.chatId = if (substitute.intent.extras == null) substitute.chatId else substitute.intent.extras!!.getString("chatId", substitute.chatId)
        substitute.msgId = if (substitute.intent.extras == null) substitute.msgId else substitute.intent.extras!!.getString("msgId", substitute.msgId)
        substitute.msgContent = if (substitute.intent.extras == null) substitute.msgContent else substitute.intent.extras!!.getString("msgContent", substitute.msgContent)
        // getIntExtra needs no null check; a missing key leaves msgType unchanged.
        substitute.msgType = substitute.intent.getIntExtra("msgType", substitute.msgType)
        substitute.jumpFrom = substitute.intent.getIntExtra("jumpFrom", substitute.jumpFrom)
    }

}
