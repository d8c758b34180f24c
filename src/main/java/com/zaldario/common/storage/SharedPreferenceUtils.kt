package com.zaldario.common.storage

import android.content.Context
import android.content.SharedPreferences
import com.zaldario.common.OriginalContext

/**
 * Values in a named SharedPreferences file; the type of the default (or of the value written)
 * picks the typed getter or setter.
 */
object SharedPreferenceUtils {

    fun <T> getPreference(name: String, key: String, default: T): T {
        return read(preferences(name), key, default)
    }

    fun setPreference(name: String, key: String, value: Any?) {
        write(preferences(name), key, value)
    }

    private fun preferences(name: String): SharedPreferences {
        return OriginalContext.INSTANCE.context!!.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T> read(preferences: SharedPreferences, key: String, default: T): T {
        return when (default) {
            is String -> preferences.getString(key, default)
            is Boolean -> preferences.getBoolean(key, default)
            is Int -> preferences.getInt(key, default)
            is Long -> preferences.getLong(key, default)
            is Float -> preferences.getFloat(key, default)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        } as T
    }

    /**
     * A null value removes the key.
     */
    internal fun write(preferences: SharedPreferences, key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        }
        editor.apply()
    }
}
