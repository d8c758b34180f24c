/*
 * Copies the launching intent's "dataJson" string extra into ApproveSortActivity.dataJson. The
 * field keeps its current value when the intent has no extras or lacks that key.
 */
package com.zaldario.approve.ui.home.sort

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApproveSortActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    // Throws ClassCastException if the target is not an ApproveSortActivity.
    target as ApproveSortActivity

    // The field of target object.
    // 被注入对象中的成员变量。
    target.dataJson = if (target.intent.extras == null) target.dataJson else target.intent.extras!!.getString("dataJson", target.dataJson)

  }

}
