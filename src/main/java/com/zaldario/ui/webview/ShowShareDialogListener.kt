/*
 * Handles the share dialog result: on success it notifies the page through JavaScript when a
 * ShareBean was given, otherwise it calls the fragment's shareAfter.
 */
package com.zaldario.ui.webview

import com.zaldario.share.ui.ShareDialog
import com.zaldario.ui.webview.bean.ShareBean

class ShowShareDialogListener(private val shareBean: ShareBean?, private val fragment: WebViewFragment) :
    ShareDialog.ShareListener {
    override fun onResult(isSuccess: Boolean) {
        // A failed share does nothing.
        if (isSuccess) {
            if (shareBean != null) {
                //前端页面接收事件
                fragment.binding.webview.loadUrl("javascript:receiveShareSuccess()")
            } else {
                fragment.shareAfter()
            }
        }
    }
}
