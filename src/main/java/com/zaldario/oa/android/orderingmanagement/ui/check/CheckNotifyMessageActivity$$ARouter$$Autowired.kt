/*
 * Copies the json extra from the launch intent into CheckNotifyMessageActivity.json, keeping the
 * field's existing value when the intent has no extras or no such key.
 */
package com.zaldario.oa.android.orderingmanagement.ui.check

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckNotifyMessageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not that activity.
        val substitute = target as CheckNotifyMessageActivity
        substitute.json = if (substitute.intent.extras == null) substitute.json else substitute.intent.extras?.getString("json", substitute.json)
    }
}
