/*
 * FileProvider subclass whose helper turns a File into a content URI under the authority
 * packageName plus ".fileprovider". It uses the shared OriginalContext context, which must be
 * non-null.
 */
package com.zaldario.app.oldapprove.base.utils

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import com.zaldario.common.OriginalContext

import java.io.File

class ApproveProvider : FileProvider() {

    companion object {
        fun getProvider(file: File): Uri {
            return FileProvider.getUriForFile(
                OriginalContext.INSTANCE.context!!,
                "${OriginalContext.INSTANCE.context!!.applicationInfo.packageName}.fileprovider",
                file
            )
        }
    }
}
