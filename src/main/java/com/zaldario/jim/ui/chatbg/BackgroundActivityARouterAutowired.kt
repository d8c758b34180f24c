package com.zaldario.jim.ui.chatbg

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects route extras into BackgroundActivity fields; it must run after the intent is available.
 */
class `BackgroundActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    val substitute = target as BackgroundActivity
    // A missing extra, or no extras bundle at all, keeps the field's current value.
    substitute.chatId = substitute.intent.extras?.getString("chatId", substitute.chatId) ?: substitute.chatId
  }
}
