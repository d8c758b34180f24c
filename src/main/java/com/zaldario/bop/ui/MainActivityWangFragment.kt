/*
 * Factory that fetches the reminder fragment through ARouter. A found fragment gets a fresh Bundle
 * with type_style_home set to true, which replaces its arguments, and a null result passes through
 * unchanged.
 */
package com.zaldario.bop.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

val MainActivityWangFragment: () -> Fragment? = {// 唤call
    val fragment = ARouter.getInstance().build("/im/reminder/home/fragment").navigation() as Fragment?
    if (fragment != null) {
        val bundle = Bundle()
        bundle.putBoolean("type_style_home", true)
        fragment.arguments = bundle
    }

    fragment
}
