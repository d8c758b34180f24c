/*
 * Holds one process-wide, lazily created instance whose mutable context stays null until something
 * assigns it.
 */
package com.zaldario.common

import android.content.Context
import kotlin.LazyThreadSafetyMode

class OriginalContext {

    companion object {

        val INSTANCE: OriginalContext by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OriginalContext()
        }
    }

    public var context: Context? = null
}
