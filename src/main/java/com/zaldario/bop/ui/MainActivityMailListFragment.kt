package com.zaldario.bop.ui

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 通讯录 Module->organization
 */
val MainActivityMailListFragment: () -> Fragment? = {
    ARouter.getInstance()
        .build("/organization/home").navigation() as Fragment?
}
