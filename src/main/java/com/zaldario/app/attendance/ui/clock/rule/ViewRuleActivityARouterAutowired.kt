/*
 * Copies the "clockDate" intent extra into ViewRuleActivity.clockDate during ARouter injection,
 * keeping the field's current value when the intent has no extras or no such key; a target of
 * another type fails the cast.
 */
package com.zaldario.app.attendance.ui.clock.rule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ViewRuleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ViewRuleActivity?
        substitute!!.clockDate = if (null == substitute.intent.extras) substitute.clockDate else substitute.intent.extras!!.getString("clockDate", substitute.clockDate)
    }
}
