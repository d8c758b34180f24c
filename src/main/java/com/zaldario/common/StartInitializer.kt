/*
 * AndroidX Startup initializer that stores the given Context in OriginalContext and declares no
 * dependencies on other initializers.
 */
package com.zaldario.common

import android.content.Context
import androidx.startup.Initializer
import java.util.ArrayList

class StartInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        OriginalContext.INSTANCE.context = context
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
