/*
 * Serves attendance photos through FileProvider and turns a File into a content Uri for sharing.
 */
package com.zaldario.app.attendance.utils

import android.net.Uri
import androidx.core.content.FileProvider
import com.zaldario.common.OriginalContext
import java.io.File

/**
 * 打卡照片 Provider
 */
class SignOutsideProvider : FileProvider() {
    companion object{
        fun getProvider(file: File): Uri {
            // The authority is the package name plus ".fileprovider". The call throws if
            // OriginalContext has no context yet.
            return getUriForFile(OriginalContext.INSTANCE.context!!,  OriginalContext.INSTANCE.context!!.getApplicationInfo().packageName + ".fileprovider", file);
        }
    }
}
