/*
 * Subclasses FileProvider so that content URIs can be handed out for local files. getProvider
 * builds such a Uri with the authority formed from the package name plus ".fileprovider", taken
 * from the shared OriginalContext.
 */
package com.zaldario.login.utils

import android.net.Uri
import androidx.core.content.FileProvider
import com.zaldario.common.OriginalContext
import java.io.File

internal class LoginProvider : FileProvider() {

    companion object {
        fun getProvider(file: File): Uri {
            return getUriForFile(
                OriginalContext.INSTANCE.context!!,
                OriginalContext.INSTANCE.context!!.applicationInfo.packageName + ".fileprovider",
                file
            )
        }
    }
}
