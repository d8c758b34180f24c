/*
 * Copies the "pojoList" and "chatTitle" launch extras into ScreenshotsActivity's
 * imInfoItemPojoString and title. If the intent has no extras, or a key is missing, getString's
 * default keeps the field's current value.
 */
package com.zaldario.jim.ui.forwarding.screenshots

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScreenshotsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // inject only accepts a ScreenshotsActivity; any other target fails this cast.
        val substitute = target as ScreenshotsActivity
        substitute.imInfoItemPojoString =
            if (substitute.intent.extras == null) substitute.imInfoItemPojoString else substitute.intent.extras!!
                .getString("pojoList", substitute.imInfoItemPojoString)
        substitute.title =
            if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!
                .getString("chatTitle", substitute.title)
    }
}
