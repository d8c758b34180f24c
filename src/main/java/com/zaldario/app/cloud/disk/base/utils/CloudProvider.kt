/*
 * FileProvider subclass whose companion turns a File into a content Uri. The authority is the
 * application's package name plus ".fileProvider". It throws if OriginalContext holds no context.
 */
package com.zaldario.app.cloud.disk.base.utils

import android.net.Uri
import androidx.core.content.FileProvider
import com.zaldario.common.OriginalContext
import java.io.File

class CloudProvider : FileProvider() {


    companion object {
        fun getProvider(file: File): Uri {
            val context = OriginalContext.INSTANCE.context!!
            return getUriForFile(
                context,
                OriginalContext.INSTANCE.context!!.applicationInfo.packageName + ".fileProvider",
                file
            )
        }
    }
}
