/*
 * Copies five string extras from the launch intent of a GroupAnnouncementDetailActivity into its
 * public fields of the same names.
 */
package com.zaldario.jim.ui.announcement.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupAnnouncementDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val activity = target as GroupAnnouncementDetailActivity
        // Without extras, every field keeps its value. With extras, getString falls back to the
        // current value for a missing or null key, so an absent key never clears a field.
        val hasExtras = activity.intent.extras != null
        activity.actionType = if (!hasExtras) activity.actionType else activity.intent.extras!!.getString("actionType", activity.actionType)
        activity.announcementId = if (!hasExtras) activity.announcementId else activity.intent.extras!!.getString("announcementId", activity.announcementId)
        activity.reminderId = if (!hasExtras) activity.reminderId else activity.intent.extras!!.getString("reminderId", activity.reminderId)
        activity.chatId = if (!hasExtras) activity.chatId else activity.intent.extras!!.getString("chatId", activity.chatId)
        activity.msgId = if (!hasExtras) activity.msgId else activity.intent.extras!!.getString("msgId", activity.msgId)
    }


}
