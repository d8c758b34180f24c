package com.zaldario.jim.ui.member

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects route extras into MemberShowActivity fields; it must run after the intent is available.
 */
class `MemberShowActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    val substitute = target as MemberShowActivity
    // A missing extra, or no extras bundle at all, keeps the field's current value.
    substitute.bpId = substitute.intent.extras?.getInt("bpId", substitute.bpId) ?: substitute.bpId
  }
}
