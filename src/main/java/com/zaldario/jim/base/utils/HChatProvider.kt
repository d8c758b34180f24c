/*
 * Turns a File into a content Uri through this FileProvider, using the app's package name plus
 * ".fileProvider" as the authority.
 */
package com.zaldario.jim.base.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.zaldario.common.OriginalContext
import java.io.File

class HChatProvider : FileProvider() {

    companion object {
        fun getProvider(file: File): Uri {
            return getUriForFile(
                OriginalContext.INSTANCE.context!!,
                OriginalContext.INSTANCE.context!!.applicationInfo.packageName + ".fileProvider",
                file
            )
        }
    }
}
