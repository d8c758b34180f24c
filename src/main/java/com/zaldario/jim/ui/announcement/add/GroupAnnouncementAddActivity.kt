package com.zaldario.jim.ui.announcement.add

import android.os.Bundle
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.databinding.ActivityGroupAnnouncementAddBinding

class GroupAnnouncementAddActivity :
    BaseActivity<AddOrUpdateAnnouncementViewModel, ActivityGroupAnnouncementAddBinding>() {
    @JvmField
    var chatId: String? = null

    @JvmField
    var announcementId: String? = null

    @JvmField
    var content: String? = null

    @JvmField
    var chatType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields are copied into the repository before init so the view model sees the route
        // arguments, which the autowired injector fills from the intent extras.
        viewModel.repository.chatId = chatId
        viewModel.repository.announcementId = announcementId
        viewModel.repository.chatType = chatType
        viewModel.repository.content = content
        viewModel.init(intent.extras)
    }

}
