/*
 * Parses share JSON from the page into a ShareBean and opens the fragment's share dialog on the
 * main thread.
 */
package com.zaldario.ui.webview

import com.zaldario.common.util.GsonUtil
import com.zaldario.ui.webview.bean.ShareBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun shareToWx(fragment: WebViewFragment, data: String) {
    withContext(Dispatchers.Main) {
        val share = GsonUtil.instance.fromJson(data,ShareBean::class.java)
        fragment.showShareDialog(share)
    }
}
