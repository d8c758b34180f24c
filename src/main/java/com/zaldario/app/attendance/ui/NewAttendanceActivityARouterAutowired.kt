/*
 * Copies the intent's "selectPosition" int extra into NewAttendanceActivity.selectPosition. When
 * the extra is absent, the field's current value is kept.
 */
package com.zaldario.app.attendance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewAttendanceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java);
    // Any target other than NewAttendanceActivity makes this cast throw ClassCastException.
    val substitute = target as com.zaldario.app.attendance.ui.NewAttendanceActivity

    substitute.selectPosition = substitute.getIntent().getIntExtra("selectPosition",
        substitute.selectPosition)
  }
}
