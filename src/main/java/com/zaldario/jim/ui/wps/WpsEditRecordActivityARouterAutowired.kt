package com.zaldario.jim.ui.wps

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects route extras into WpsEditRecordActivity fields; it must run after the intent is
 * available.
 */
class `WpsEditRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    val substitute = target as WpsEditRecordActivity
    // A missing extra, or no extras bundle at all, keeps the field's current value instead of
    // overwriting it with null.
    substitute.wpsFileBean = substitute.intent.extras?.getString("wpsFileBean", substitute.wpsFileBean) ?: substitute.wpsFileBean
  }
}
