/*
 * Gives the fixed file crop_pic.png in the app's external "chat" files directory as a Uri through
 * HChatProvider.getProvider. Every call points at the same file, and it throws if OriginalContext
 * has no context.
 */
package com.zaldario.jim.ui.meet

import android.net.Uri
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.utils.HChatProvider
import java.io.File

const val FILE_DIR_CHAT = "chat"
const val cropPic = "crop_pic.png"

class VideoMeetViewModel: JvtdViewModel() {
    fun getPhoneUri(): Uri {
        val cuntryIconFile =
            File(OriginalContext.INSTANCE.context!!.getExternalFilesDir(FILE_DIR_CHAT), cropPic)
        return HChatProvider.getProvider(cuntryIconFile)
    }
}
