package com.zaldario.jim.ui.wps.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Injects the route's "wpsFileBean" extra (the jump bean as JSON) into WpsWebViewActivity. */
class `WpsWebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    val substitute = target as WpsWebViewActivity
    // A missing extra keeps the field's current value.
    substitute.wpsFileBeanString = substitute.intent.extras?.getString("wpsFileBean", substitute.wpsFileBeanString) ?: substitute.wpsFileBeanString
  }
}
