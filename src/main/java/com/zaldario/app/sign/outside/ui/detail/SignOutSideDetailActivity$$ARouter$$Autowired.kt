/*
 * Copies the "checkId" extra from the launching activity's intent into its checkId field when
 * inject is called with a SignOutSideDetailActivity.
 */
package com.zaldario.app.sign.outside.ui.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SignOutSideDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: SignOutSideDetailActivity = target as SignOutSideDetailActivity

        // A missing extras bundle or key falls back to the current value, so checkId keeps what it
        // held.
        substitute.checkId = substitute.intent.extras?.getString("checkId", substitute.checkId) ?: substitute.checkId

    }
}
