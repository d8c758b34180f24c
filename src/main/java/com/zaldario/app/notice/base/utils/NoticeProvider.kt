/*
 * FileProvider subclass whose helper turns a File into a content Uri under the authority
 * packageName + ".fileprovider", which must match the provider declared in the manifest.
 */
package com.zaldario.app.notice.base.utils

import android.net.Uri
import androidx.core.content.FileProvider
import com.zaldario.common.OriginalContext
import java.io.File

class NoticeProvider : FileProvider() {
    companion object {
        fun getProvider(file: File): Uri {

            // This throws if the shared context is unset, or if the file is outside the provider's
            // configured paths.
            return getUriForFile(
                OriginalContext.INSTANCE.context!!,
                OriginalContext.INSTANCE.context!!.applicationInfo.packageName + ".fileprovider",
                file
            )
        }
    }

}
