/*
 * Copies the "jumpUrl" intent extra into ScheduleH5Activity.jumpUrl, leaving the field unchanged
 * when the intent has no extras.
 */
package com.zaldario.app.oldapprove.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScheduleH5Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    (target as ScheduleH5Activity).let {
      it.jumpUrl = if (it.intent.extras == null) {
        it.jumpUrl
      }
      else {
        // When the key is absent or maps to null, getString falls back to the field's existing
        // value.
        it.intent.extras!!.getString("jumpUrl", it.jumpUrl)
      }
    }
    
  }
}
