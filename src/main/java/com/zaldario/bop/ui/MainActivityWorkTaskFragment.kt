/*
 * Factory that resolves the work home fragment through ARouter. A found fragment gets a new Bundle
 * with type_style_home set to true, replacing its arguments, while a null result is returned
 * unchanged.
 */
package com.zaldario.bop.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 工作项页面
 */
val MainActivityWorkTaskFragment: () -> Fragment? = {
    val fragment = ARouter.getInstance().build("/work/home/fragment").navigation() as Fragment?
    if (fragment != null) {
        val bundle = Bundle()
        bundle.putBoolean("type_style_home", true)
        fragment.arguments = bundle
    }

    fragment
}
