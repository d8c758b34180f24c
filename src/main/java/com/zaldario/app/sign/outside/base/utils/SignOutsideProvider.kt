/*
 * A FileProvider subclass whose getProvider turns a file into a content Uri under the authority of
 * the package name plus ".fileprovider".
 */
package com.zaldario.app.sign.outside.base.utils

import android.net.Uri
import androidx.core.content.FileProvider
import com.zaldario.common.OriginalContext
import java.io.File

class SignOutsideProvider : FileProvider() {
    companion object {
        fun getProvider(file: File): Uri {
            val original = OriginalContext.INSTANCE.context!!
            val info = OriginalContext.INSTANCE.context!!.applicationInfo
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths.
            return getUriForFile(original, info.packageName + ".fileprovider", file)
        }
    }
}
