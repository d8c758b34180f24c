/*
 * Copies the optional "path" extra from a RouteLostActivity's launching intent into its path field
 * when ARouter injects it.
 */
package com.zaldario.bop.ui.error

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `RouteLostActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type makes this cast throw ClassCastException.
        val targetContext: RouteLostActivity = `object` as RouteLostActivity
        val bundle=targetContext.intent.extras
        // The current path is kept when extras are null, and getString's default also covers a
        // missing key.
        targetContext.path = bundle?.getString("path",targetContext.path) ?: targetContext.path
    }
}
