/*
 * Toolbar close listener that finishes every activity through ActivityManager when the default
 * close menu item fires.
 */
package com.zaldario.approve.ui.look

import com.zaldario.approve.base.ActivityManager
import com.zaldario.ui.toolbar.JvtdToolbarHelper

class ApproveDetailsToolbarCloseListener: JvtdToolbarHelper.OnDefaultMenuCloseListener {

    override fun onClose() {
        //关闭界面
        ActivityManager.finishAllActivity()
    }
}
