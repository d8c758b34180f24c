/*
 * Static resource accessors that all resolve through the Context held in OriginalContext.INSTANCE,
 * which StartInitializer sets. Each one checks that context first, so a call before it is set
 * throws NullPointerException with the message "Please init OriginalContext". getResource and the
 * one-argument getString perform the same lookup.
 */
package com.zaldario.common

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.util.Objects

object JvtdRes {

    @JvmStatic
    public val resource: Resources
        get() {
            // Checked on every access, because this custom getter caches nothing.
            Objects.requireNonNull(OriginalContext.INSTANCE.context, "Please init OriginalContext")
            return OriginalContext.INSTANCE.context!!.resources
        }

    @JvmStatic
    public fun getResource(sourceId: Int): String {
        return resource.getString(sourceId)
    }

    @JvmStatic
    public fun getString(stringId: Int): String {
        return resource.getString(stringId)
    }

    @JvmStatic
    public fun getString(id: Int, vararg formatArgs: Any?): String {
        // The spread formatArgs fill the format specifiers of the string resource.
        return resource.getString(id, *formatArgs)
    }

    //drawable
    @JvmStatic
    fun getDrawable(drawableID: Int): Drawable? {
        Objects.requireNonNull(OriginalContext.INSTANCE.context, "Please init OriginalContext")
        return ContextCompat.getDrawable(OriginalContext.INSTANCE.context!!, drawableID)
    }

    //color
    @JvmStatic
    fun getColor(colorId: Int): Int {
        Objects.requireNonNull(OriginalContext.INSTANCE.context, "Please init OriginalContext")
        return ContextCompat.getColor(OriginalContext.INSTANCE.context!!, colorId)
    }
}
