/*
 * Acts as an ARouter injector that copies the launching intent's extras into the public fields of
 * GroupAnnouncementAddActivity. Each string field keeps its current value when its key is missing,
 * and chatType falls back to its current value, which is 1 by default.
 */
package com.zaldario.jim.ui.announcement.add

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupAnnouncementAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GroupAnnouncementAddActivity
        substitute.chatId =
            substitute.intent.extras?.getString("chatId", substitute.chatId) ?: substitute.chatId
        substitute.announcementId = substitute.intent.extras
            ?.getString("announcementId", substitute.announcementId) ?: substitute.announcementId
        substitute.content =
            substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content
        substitute.chatType = substitute.intent.getIntExtra("chatType", substitute.chatType)
    }
}
