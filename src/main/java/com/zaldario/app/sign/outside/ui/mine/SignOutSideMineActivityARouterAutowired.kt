/*
 * Copies the userId and userName extras from the activity's intent into its fields, keeping each
 * current value when the extra is missing.
 */
package com.zaldario.app.sign.outside.ui.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SignOutSideMineActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Casts the target to SignOutSideMineActivity, so passing any other object throws
     * ClassCastException.
     */
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SignOutSideMineActivity
        substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
        substitute.userName = substitute.intent.extras?.getString("userName", substitute.userName) ?: substitute.userName
    }
}
