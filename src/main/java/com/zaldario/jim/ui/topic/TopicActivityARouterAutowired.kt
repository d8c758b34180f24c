/*
 * Copies the "mid" and "bpId" string extras from TopicActivity's intent into its fields, leaving
 * each field at its current value when the intent has no extras or no such key.
 */
package com.zaldario.jim.ui.topic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TopicActivity
        // getString returns the passed default for a missing key, and the elvis keeps the field
        // when the extras bundle itself is null.
        substitute.mid = substitute.intent.extras?.getString("mid", substitute.mid) ?: substitute.mid
        substitute.bpId = substitute.intent.extras?.getString("bpId", substitute.bpId) ?: substitute.bpId
    }

}
