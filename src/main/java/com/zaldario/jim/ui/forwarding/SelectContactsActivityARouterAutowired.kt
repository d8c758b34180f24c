/*
 * Copies intent extras into SelectContactsActivity's fields, each falling back to the field's
 * current value when the extra is absent. String extras are read only when the extras bundle
 * exists; the Boolean and Int extras use getXxxExtra defaults. file has no fallback, so it becomes
 * null when missing. Injection has to happen before onCreate reads these fields.
 */
package com.zaldario.jim.ui.forwarding

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File

class `SelectContactsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectContactsActivity
        // The fallback is the field's own true, so a missing extra keeps forwarding mode.
        substitute.isForwarding =
            substitute.intent.getBooleanExtra("isForwarding", substitute.isForwarding!!)
        // getString returns the default only when the key is missing, not when it maps to null.
        substitute.chatForwardingBeanString = if (substitute.intent.extras == null) substitute.chatForwardingBeanString else substitute.intent.extras!!
            .getString("chatForwardingBean", substitute.chatForwardingBeanString)
        substitute.defaultSelectedChatString = if (substitute.intent.extras == null) substitute.defaultSelectedChatString else substitute.intent.extras!!
            .getString("defaultSelectedChat", substitute.defaultSelectedChatString)
        // With no extra, chatMaxNum stays 10.
        substitute.chatMaxNum =
            substitute.intent.getIntExtra("chatMaxNum", substitute.chatMaxNum!!)
        substitute.dailyId = if (substitute.intent.extras == null) substitute.dailyId else substitute.intent.extras!!
            .getString("dailyId", substitute.dailyId)
        substitute.forwardType =
            substitute.intent.getIntExtra("forwardType", substitute.forwardType)
        substitute.fileJson = if (substitute.intent.extras == null) substitute.fileJson else substitute.intent.extras!!
            .getString("fileJson", substitute.fileJson)
        substitute.shareUrl = if (substitute.intent.extras == null) substitute.shareUrl else substitute.intent.extras!!
            .getString("shareUrl", substitute.shareUrl)
        // A missing "file" extra sets the field to null.
        substitute.file = substitute.intent.getSerializableExtra("file") as File?


    }
}
