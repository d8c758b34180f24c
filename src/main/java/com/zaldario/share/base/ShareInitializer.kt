/*
 * App Startup initializer that stores the given Context in Share.appContext, declares no
 * dependencies and returns an empty string.
 */
package com.zaldario.share.base

import android.content.Context
import androidx.startup.Initializer
import com.zaldario.share.Share

class ShareInitializer: Initializer<String> {
    override fun create(context: Context): String {
        Share.appContext = context
        return ""
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return arrayListOf()
    }
}
