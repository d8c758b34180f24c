/*
 * Chooses the ringtone VibrationUtil.start plays; each value maps to one raw sound.
 */
package com.zaldario.jim.base.utils

enum class VibrationType {
    MESSAGE,
    WORK_NOTIFICATION,
    REMINDER,
    RED
}
