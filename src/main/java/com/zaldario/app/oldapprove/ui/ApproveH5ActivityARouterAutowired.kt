/*
 * Copies the "jumpUrl" intent extra into ApproveH5Activity.jumpUrl, keeping the field's current
 * value when the intent has no extras.
 */
package com.zaldario.app.oldapprove.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApproveH5Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    (target as ApproveH5Activity).let {
      // Bundle.getString with a default returns the existing field value when the key is missing
      // or holds null.
      it.jumpUrl = if (it.intent.extras == null) {
        it.jumpUrl
      }
      else {
        it.intent.extras!!.getString("jumpUrl", it.jumpUrl)
      }
    }
    
  }
}
