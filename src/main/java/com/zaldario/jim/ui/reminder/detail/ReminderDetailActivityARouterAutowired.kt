package com.zaldario.jim.ui.reminder.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects route extras into ReminderDetailActivity fields; it must run after the intent is
 * available.
 */
class `ReminderDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    val substitute = target as ReminderDetailActivity
    // A missing extra, or no extras bundle at all, keeps the field's current value instead of
    // overwriting it with null.
    substitute.actionType = substitute.intent.extras?.getString("actionType", substitute.actionType) ?: substitute.actionType
    substitute.reminderId = substitute.intent.extras?.getString("reminderId", substitute.reminderId) ?: substitute.reminderId
  }
}
