/*
 * Maps one of four orientation names to a requested screen orientation on the given activity.
 */
package com.zaldario.common.util

import android.app.Activity
import android.content.pm.ActivityInfo

object ScreenHelper {
    fun setScreenOrientation(activity: Activity, orientation: String) {
        // Any other string, including different letter case, matches no branch and leaves the
        // activity's current orientation unchanged.
        when (orientation) {
            "portrait_down" -> {
                // "portrait_down" means upside-down portrait, so it maps to the reverse portrait
                // constant.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            }

            "portrait_up" -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            "landscape_left" -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            "landscape_right" -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
        }
    }
}
