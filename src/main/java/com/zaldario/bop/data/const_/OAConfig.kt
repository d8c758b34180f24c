/*
 * Holds app-wide constants: main tab count and APK file name.
 */
package com.zaldario.bop.data.const_

object OAConfig {

    const val MAIN_TAB_COUNT = 5

    const val APK_FILE    = "RMW.apk"
    const val APP_GUIDE_VERSION = ""

}
