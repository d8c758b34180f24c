/*
 * Application base that, after the parent onCreate, registers global default header and footer
 * creators for SmartRefreshLayout, building ZSmartHeader and ZSmartFooter; a null context makes
 * either creator throw.
 */
package com.zaldario.devkit.base

import com.zaldario.common.JvtdApplication
import com.zaldario.devkit.widget.refresh.ZSmartFooter
import com.zaldario.devkit.widget.refresh.ZSmartHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class JvtdBaseApplication:JvtdApplication() {
    override fun onCreate() {
        super.onCreate()
        setSmartRefreshLayout()
    }

    private fun setSmartRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ZSmartHeader(context!!)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ZSmartFooter(context!!)
        }
    }
}
