package com.zaldario.jim.data.constant

import android.provider.Settings
import android.text.TextUtils
import com.zaldario.jim.Hchat
import com.zaldario.jim.base.utils.UUID
import com.zaldario.resource.buskey.DataBusLoginUserInfo

/**
 * State the IM client shares between its pieces: the logged-in user (set by ImInitializer), the
 * OSS bucket of chat files (set by Hchat.init) and this device's id, which every message header
 * carries so copies sent from this device can be told from the user's other devices.
 */
object ImConst {

    @Volatile
    var loginUserInfo: DataBusLoginUserInfo? = null

    var bucket: String? = null

    /**
     * 设备ID: the Android id of this device, or a random id for this process when none is given.
     */
    val did: String by lazy {
        val androidId = Hchat.appContext?.let {
            Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
        }
        if (TextUtils.isEmpty(androidId)) UUID.createUUID() else androidId!!
    }

    /**
     * The WebSocket address of the IM server for this user; the login itself is sent as the
     * first message once the socket is open. Empty when the user info carries no address.
     */
    fun getWsUrl(loginUserInfo: DataBusLoginUserInfo?): String {
        return loginUserInfo?.socketUrl ?: ""
    }

    /**
     * A user with no enterprise (no bpId, or an empty enterprise list) is a personal user, for whom
     * group chats, reminders and the like are off.
     */
    fun disablePersonalFunc(): Boolean {
        return loginUserInfo?.bpId == null || loginUserInfo?.userBpList?.isEmpty() == true
    }
}
