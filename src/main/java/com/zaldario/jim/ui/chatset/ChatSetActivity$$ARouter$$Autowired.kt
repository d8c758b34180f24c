package com.zaldario.jim.ui.chatset

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatSetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * A missing extra keeps the field's current value, so chatId stays "".
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChatSetActivity
        substitute.chatId =
            substitute.intent.extras?.getString("chatId", substitute.chatId) ?: substitute.chatId
    }
}
