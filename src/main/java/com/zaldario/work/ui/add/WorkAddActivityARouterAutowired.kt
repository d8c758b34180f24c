/*
 * Uses ARouter to fill WorkAddActivity.workId from the "workId" intent extra, keeping the existing
 * value when the extras or that key are missing.
 */
package com.zaldario.work.ui.add

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WorkAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The serialization service is looked up on each inject call but is not used for the
        // string field.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as WorkAddActivity

        target.workId = target.intent.extras?.getString("workId", target.workId) ?: target.workId
    }
}
