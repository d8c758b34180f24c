/*
 * Copies the launching intent's chatId and chatType extras into the GroupAnnouncementHomeActivity
 * given to inject, and keeps each field's current value when its key is absent.
 */
package com.zaldario.jim.ui.announcement

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupAnnouncementHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t: GroupAnnouncementHomeActivity = target as GroupAnnouncementHomeActivity
        // getExtras can be null, so this guard keeps the current chatId in that case.
        t.chatId = (if (t.intent.extras == null) t.chatId else t.intent.extras!!.getString("chatId", t.chatId))
        t.chatType = t.intent.getIntExtra("chatType", t.chatType)
    }
}
