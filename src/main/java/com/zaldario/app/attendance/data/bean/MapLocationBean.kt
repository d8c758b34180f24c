package com.zaldario.app.attendance.data.bean

import android.text.TextUtils
import java.io.Serializable

/**
 * A location fix as the clock-in screens use it: the place's parts, its coordinates and the
 * joined address (detail) that LocationUtils builds.
 */
class MapLocationBean : Serializable {
    var title: String? = null
    var provinceName: String? = null
    var cityName: String? = null
    var adName: String? = null
    var snippet: String? = null
    var distance: String? = null
    var detail: String? = null
    var longitude: Double = 0.0
    var latitude: Double = 0.0

    /** Province, city (when not the same), district and street joined. */
    val showContent: String
        get() {
            val sb = StringBuilder()
            if (!TextUtils.isEmpty(provinceName)) sb.append(provinceName)
            if (!TextUtils.isEmpty(cityName) && !TextUtils.equals(provinceName, cityName)) sb.append(cityName)
            if (!TextUtils.isEmpty(adName)) sb.append(adName)
            if (!TextUtils.isEmpty(snippet)) sb.append(snippet)
            return sb.toString()
        }
}
