package com.zaldario.jim.ui.forwarding.mygroup

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyGroupActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MyGroupActivity
    // A missing extra, or no extras bundle at all, keeps the field's current value.
    substitute.imList = if (substitute.intent.extras == null) substitute.imList else substitute.intent.extras!!.getString("imList", substitute.imList)
    substitute.isMultiSelect = substitute.intent.getBooleanExtra("isMultiSelect", substitute.isMultiSelect)
    substitute.chatForwardingBeanString = if (substitute.intent.extras == null) substitute.chatForwardingBeanString else substitute.intent.extras!!.getString("chatForwardingBean", substitute.chatForwardingBeanString)
  }
}
