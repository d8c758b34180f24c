package com.zaldario.app.attendance.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

/**
 * The device identity sent with clock-ins and the device binding.
 */
object UniqueIDUtils {

    /**
     * A stable id for this device: a UUID made from the Android id, which an OS update keeps.
     */
    @SuppressLint("HardwareIds")
    fun getUniqueID(context: Context): UUID {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return UUID.nameUUIDFromBytes(androidId.toByteArray())
    }

    fun getDeviceName(): String = Build.MANUFACTURER + " " + Build.MODEL
}
