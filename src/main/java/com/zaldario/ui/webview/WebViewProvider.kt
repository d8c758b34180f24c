/*
 * Turns a File into a content URI through FileProvider. The authority is the app package name plus
 * ".fileProvider", which must match a provider registered under that authority.
 */
package com.zaldario.ui.webview

import android.net.Uri
import androidx.core.content.FileProvider
import com.zaldario.common.OriginalContext
import java.io.File

class WebViewProvider : FileProvider() {

    companion object {
        fun getProvider(file: File): Uri = getUriForFile(
            OriginalContext.INSTANCE.context!!,
            OriginalContext.INSTANCE.context!!.applicationInfo.packageName + ".fileProvider",
            file
        )
    }
}
