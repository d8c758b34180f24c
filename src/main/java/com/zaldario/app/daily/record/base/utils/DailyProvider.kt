package com.zaldario.app.daily.record.base.utils

import android.net.Uri
import androidx.core.content.FileProvider
import com.zaldario.common.OriginalContext
import java.io.File

class DailyProvider : FileProvider() {
    companion object {
        /**
         * The authority is the package name plus ".fileprovider"; throws if OriginalContext has no
         * context yet.
         */
        fun getProvider(file: File): Uri {
            val context = OriginalContext.INSTANCE.context!!
            return getUriForFile(context, context.applicationInfo.packageName + ".fileprovider", file)
        }
    }
}
