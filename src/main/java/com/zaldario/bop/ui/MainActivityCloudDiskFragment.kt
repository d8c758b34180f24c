/*
 * Factory that resolves the cloud route through ARouter on each call, yielding a Fragment or null.
 */
package com.zaldario.bop.ui

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

val MainActivityCloudDiskFragment: () -> Fragment? = {
    ARouter.getInstance()             // 导航
        .build("/cloud/main").navigation() as Fragment?
}
