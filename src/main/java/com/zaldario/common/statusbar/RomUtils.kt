package com.zaldario.common.statusbar

import android.os.SystemProperties
import android.text.TextUtils

/**
 * Tells vendor ROMs apart by their system properties.
 */
object RomUtils {

    private const val PROP_MIUI_VERSION_NAME = "ro.miui.ui.version.name"

    /**
     * Read once: MIUI sets its version name property, other ROMs leave it empty.
     */
    private val miui: Boolean by lazy { !TextUtils.isEmpty(SystemProperties.get(PROP_MIUI_VERSION_NAME)) }

    fun isMiUI(): Boolean = miui
}
