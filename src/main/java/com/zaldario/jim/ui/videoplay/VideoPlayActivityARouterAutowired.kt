package com.zaldario.jim.ui.videoplay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects route extras into VideoPlayActivity fields; it must run after the intent is available.
 */
class `VideoPlayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    val substitute = target as VideoPlayActivity
    // A missing extra, or no extras bundle at all, keeps the field's current value.
    substitute.videoUrl = substitute.intent.extras?.getString("videoUrl", substitute.videoUrl) ?: substitute.videoUrl
  }
}
