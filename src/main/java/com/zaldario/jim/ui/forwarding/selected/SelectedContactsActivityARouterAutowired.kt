package com.zaldario.jim.ui.forwarding.selected

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects route extras into SelectedContactsActivity fields; it must run after the intent is
 * available.
 */
class `SelectedContactsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    val substitute = target as SelectedContactsActivity
    // A missing extra, or no extras bundle at all, keeps the field's current value instead of
    // overwriting it with null.
    substitute.selectList = substitute.intent.extras?.getString("selectList", substitute.selectList) ?: substitute.selectList
  }
}
