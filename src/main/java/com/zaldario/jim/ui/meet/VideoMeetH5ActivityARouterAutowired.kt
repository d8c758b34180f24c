/*
 * Copies VideoMeetH5Activity's jumpUrl and isCreateMeet fields from its launch intent extras. The
 * current field values are used as defaults when those extras are absent.
 */
package com.zaldario.jim.ui.meet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoMeetH5Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VideoMeetH5Activity
  // A missing bundle, key or null value leaves jumpUrl unchanged.
  substitute.jumpUrl = substitute.intent.extras?.getString("jumpUrl", substitute.jumpUrl) ?:substitute.jumpUrl
    substitute.isCreateMeet = substitute.intent.getBooleanExtra("isCreateMeet", substitute.isCreateMeet)
  }
}
