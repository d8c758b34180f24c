/*
 * Subclasses FileProvider so that getProvider can turn a file into a content Uri under the
 * authority <packageName>.fileprovider, using the shared application context.
 */
package com.zaldario.address.uitils

import android.net.Uri

import androidx.core.content.FileProvider

import com.zaldario.common.OriginalContext

import java.io.File

class OrganizationProvider : FileProvider() {
    companion object {
        fun getProvider(file : File) : Uri {
            return FileProvider.getUriForFile(
                OriginalContext.INSTANCE.context!!,
                "${OriginalContext.INSTANCE.context!!.applicationInfo.packageName}.fileprovider",
                file
            )
        }
    }
}
