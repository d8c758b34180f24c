package com.zaldario.jim.ui.chatbg

import android.os.Bundle
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.databinding.ActivityBackgroundBinding

/**
 * 设置聊天背景（/im/chat/background）：先显示 BackgroundMainFragment（内置背景、相册、拍照），
 * 内置背景列表（BackgroundLocalFragment）压在其上，返回键回到主页。两个页面共用本页的
 * BackgroundViewModel；背景设置完成后关闭本页。
 */
class BackgroundActivity : BaseActivity<BackgroundViewModel, ActivityBackgroundBinding>() {

    @JvmField
    var chatId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init(chatId)
        // After a re-creation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.message_read_info_container, BackgroundMainFragment())
                .commit()
        }
        viewModel.resultLiveData.observe(this) {
            if (it.isSuccess) {
                finish()
            }
        }
    }
}
