package com.zaldario.address.uitils

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

object UriUtils {
    fun getUriForFile(context: Context, file: File): Uri {
        // From Android N, file uris are routed through FileProvider, under the
        // "<packageName>.fileprovider" authority that the manifest declares.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }
}
