/*
 * Holds one map place (title, address parts, distance, postcode and coordinates) and joins the
 * address parts into one display line. It is built from coordinates alone or from every field.
 */
package com.zaldario.jim.data.bean

import android.text.TextUtils
import java.io.Serializable

class MapLocationBean : Serializable {
    var title: String? = null
    var provinceName: String? = null
    var cityName: String? = null
    var adName: String? = null
    var snippet: String? = null
    var distance: String? = null
    var postcode: String? = null
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var isCheck: Boolean? = false


    /**
     * Appends province, city, district and snippet with no separator and skips null or empty
     * parts, so all-empty parts give "". For example, province "A", city "A", adName "B" and
     * snippet "C" give "ABC".
     */
    fun getShowContent(): String {
        val content = StringBuffer()
        if (!TextUtils.isEmpty(provinceName)) {
            content.append(provinceName)
        }
        // City is dropped when it equals the province, so the name is not written twice.
        if (!TextUtils.isEmpty(cityName) && !TextUtils.equals(provinceName, cityName)) {
            content.append(cityName)
        }
        if (!TextUtils.isEmpty(adName)) {
            content.append(adName)
        }
        if (!TextUtils.isEmpty(snippet)) {
            content.append(snippet)
        }
        return content.toString()
    }

    /**
     * Text fields stay null here, so getShowContent returns an empty string.
     */
    constructor(longitude: Double, latitude: Double) {
        this.longitude = longitude
        this.latitude = latitude
    }

    constructor(
        title: String?,
        provinceName: String?,
        cityName: String?,
        adName: String?,
        snippet: String?,
        distance: String?,
        postcode: String?,
        longitude: Double,
        latitude: Double
    ) {
        this.title = title
        this.provinceName = provinceName
        this.cityName = cityName
        this.adName = adName
        this.snippet = snippet
        this.distance = distance
        this.postcode = postcode
        this.longitude = longitude
        this.latitude = latitude
    }

}
