/*
 * ARouter runs this injector on a ShootingActivity to copy the chatId and chatType string extras
 * from its launching intent into the activity's fields.
 */
package com.zaldario.jim.ui.shooting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShootingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    val substitute = target as ShootingActivity
    // If extras are null or the key is absent, the field keeps its current value.
    substitute.chatId = substitute.intent.extras?.getString("chatId", substitute.chatId) ?: substitute.chatId
    substitute.chatType = substitute.intent.extras?.getString("chatType", substitute.chatType) ?: substitute.chatType
  }
}
