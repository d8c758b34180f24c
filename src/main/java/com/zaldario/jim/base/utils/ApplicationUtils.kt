package com.zaldario.jim.base.utils

import android.app.Application
import com.zaldario.jim.Hchat

object ApplicationUtils {

    /**
     * The application the IM module was started with (ImInitializer sets Hchat.appContext).
     */
    fun getCurApplication(): Application {
        return Hchat.appContext!!.applicationContext as Application
    }
}
