/*
 * Copies the "toast" string extra from a SecretActivity's intent into its toast field, keeping the
 * current value when there are no extras or no such key.
 */
package com.zaldario.paystub.ui.secret

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SecretActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // target must be a SecretActivity; any other type makes this cast throw.
        val substitute = target as SecretActivity
        substitute.toast =
            if (null == substitute.intent.extras) substitute.toast else substitute.intent.extras!!
                .getString("toast", substitute.toast)
    }
}
