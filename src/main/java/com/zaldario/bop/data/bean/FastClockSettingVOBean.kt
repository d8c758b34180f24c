/*
 * Holds two mutable Int settings, enableSpeedOn and enableSpeedOff, each starting at 0.
 */
package com.zaldario.bop.data.bean

class FastClockSettingVOBean {
    var enableSpeedOff = 0

    var enableSpeedOn = 0
}
