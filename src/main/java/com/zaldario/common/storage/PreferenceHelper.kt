package com.zaldario.common.storage

import android.content.Context
import android.content.SharedPreferences
import com.zaldario.common.OriginalContext

/**
 * App-wide key/value store in plain (unencrypted, hence "low safety") SharedPreferences. The
 * type of the default decides how a value is read.
 */
object PreferenceHelper {

    private const val PREFERENCE_NAME = "jvtd_preference"

    private val preferences: SharedPreferences
        get() = OriginalContext.INSTANCE.context!!
            .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    fun <T> getPreferenceLowSafety(key: String, default: T): T {
        return SharedPreferenceUtils.read(preferences, key, default)
    }

    fun setPreferenceLowSafety(key: String, value: Any?) {
        SharedPreferenceUtils.write(preferences, key, value)
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
