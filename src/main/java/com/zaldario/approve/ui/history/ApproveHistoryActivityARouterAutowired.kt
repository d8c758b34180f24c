/*
 * Copies the six values that ApproveHistoryActivity.startActivity writes from the activity's
 * intent extras into its @JvmField fields, under the same key names.
 */
package com.zaldario.approve.ui.history

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ApproveHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an ApproveHistoryActivity, or the cast throws ClassCastException.
        val substitute = target as ApproveHistoryActivity
        // Without extras a field keeps its value; getString also returns the current value when
        // the key is absent or maps to null, so the nulls startActivity puts never overwrite a
        // field.
        substitute.processId = (if (substitute.intent.extras == null) substitute.processId else substitute.intent.extras!!.getString("processId", substitute.processId))
        substitute.instId = (if (substitute.intent.extras == null) substitute.instId else substitute.intent.extras!!.getString("instId", substitute.instId))
        substitute.lightAppName = (if (substitute.intent.extras == null) substitute.lightAppName else substitute.intent.extras!!.getString("lightAppName", substitute.lightAppName))
        substitute.headerUrl = (if (substitute.intent.extras == null) substitute.headerUrl else substitute.intent.extras!!.getString("headerUrl", substitute.headerUrl))
        substitute.originateName = (if (substitute.intent.extras == null) substitute.originateName else substitute.intent.extras!!.getString("originateName", substitute.originateName))
        substitute.userId = (if (substitute.intent.extras == null) substitute.userId else substitute.intent.extras!!.getString("userId", substitute.userId))
    }
}
