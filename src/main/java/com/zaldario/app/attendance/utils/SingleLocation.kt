/*
 * Holds the most recent map location so that code elsewhere in the app can set it and read it back
 * later.
 */
package com.zaldario.app.attendance.utils

import com.zaldario.app.attendance.data.bean.MapLocationBean

class SingleLocation {

    companion object {
        val instance: SingleLocation by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SingleLocation()
        }
        /**
         * Lives in the companion object, so one value is shared by the lazy instance and by any
         * other SingleLocation.
         */
        var mapLocationBean: MapLocationBean ?= null
    }

    fun setLocation(bean: MapLocationBean) {
        mapLocationBean = bean
    }

    fun getLocation(): MapLocationBean? {
        return mapLocationBean
    }
}
