/*
 * Factory that resolves the workbench home route through ARouter, yielding a Fragment or null.
 */
package com.zaldario.bop.ui

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

val MainActivityWorkBenchFragment: () -> Fragment? = {
    ARouter.getInstance().build("/workbench/home")
        .navigation() as Fragment?
}
