package com.zaldario.bop.ui

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 通讯中心
 */
val MainActivityChatListFragment: () -> Fragment? = {
    ARouter.getInstance().build("/im/chat/list").navigation() as Fragment?
}
