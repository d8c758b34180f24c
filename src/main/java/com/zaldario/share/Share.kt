/*
 * Holds a lazily created Share singleton and a nullable application Context.
 */
package com.zaldario.share

import android.content.Context

class Share {
    companion object {
        val instance: Share by lazy { Share() }

        var appContext: Context? = null
    }
}
