/*
 * Copies the intent extras into ForwardingSearchActivity's autowired fields by key, keeping each
 * field's current value when that extra or the whole extras bundle is missing.
 */
package com.zaldario.jim.ui.forwarding.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForwardingSearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other target type.
    val substitute = target as ForwardingSearchActivity
    substitute.chatForwardingBeanString = if (substitute.intent.extras == null) substitute.chatForwardingBeanString else substitute.intent.extras!!.getString("chatForwardingBean", substitute.chatForwardingBeanString)
    substitute.shareUrlString = if (substitute.intent.extras == null) substitute.shareUrlString else substitute.intent.extras!!.getString("shareUrl", substitute.shareUrlString)
    substitute.dailyIdString = if (substitute.intent.extras == null) substitute.dailyIdString else substitute.intent.extras!!.getString("dailyId", substitute.dailyIdString)
    // getIntExtra returns the supplied default when the extras are absent, so this line needs no
    // null check on the bundle.
    substitute.forwardTypeInt = substitute.intent.getIntExtra("forwardType", substitute.forwardTypeInt)
    substitute.cloudDiskFileString = if (substitute.intent.extras == null) substitute.cloudDiskFileString else substitute.intent.extras!!.getString("fileBean", substitute.cloudDiskFileString)
  }
}
