/*
 * Copies the launching intent's "message" extra into LoginActivity.msg when inject runs, keeping
 * the current msg when the intent has no extras or lacks that key. It also fetches ARouter's
 * SerializationService into a field.
 */
package com.zaldario.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix on the target class name
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginActivity
        val extras = substitute.intent.extras
        substitute.msg = if (extras == null) substitute.msg else extras.getString("message", substitute.msg)
    }
}
