/*
 * Implements ARouter's injection contract for AttendanceActivity: inject fetches the serialization
 * service, casts the target, and overwrites selectPosition with the intent's selectPosition int
 * extra, keeping the field's current value when the extra is absent.
 */
package com.zaldario.app.attendance.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AttendanceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AttendanceActivity
        substitute.selectPosition = substitute.intent.getIntExtra("selectPosition", substitute.selectPosition)
    }
}
