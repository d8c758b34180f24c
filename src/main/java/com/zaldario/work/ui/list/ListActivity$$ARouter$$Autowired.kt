/*
 * Copies launch extras into a ListActivity when ARouter injects it. taskType and title keep their
 * current field values when the intent lacks those keys.
 */
package com.zaldario.work.ui.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ListActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ListActivity
        substitute.taskType = substitute.intent.getIntExtra("taskType", substitute.taskType)
        // A missing extras bundle or a null string result leaves title unchanged.
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
    }
}
