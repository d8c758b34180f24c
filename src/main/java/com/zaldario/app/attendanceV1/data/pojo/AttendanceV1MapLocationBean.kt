/*
 * Holds a located place's address parts and coordinates, is Serializable so it can be passed as
 * one object, and builds a single display address from its non-empty parts.
 */
package com.zaldario.app.attendanceV1.data.pojo

import android.text.TextUtils
import java.io.Serializable

/**
 * ...Description: 定位的地址信息类
 */
class AttendanceV1MapLocationBean : Serializable {
    /**
     * 定位的地址
     */
    var snippet: String? = null
    var adName: String? = null
    var aoiName: String? = null
    var provinceName: String? = null
    var cityName: String? = null
    var title: String? = null
    var postcode: String? = null
    var distance: String? = null
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()

    /**
     * Joins the parts with no separator in the order provinceName, cityName, adName, snippet,
     * aoiName, skipping null or empty ones; if every part is empty it returns an empty string.
     */
    fun getShowContent(): String {
        val buffer = StringBuffer()
        val directCityList = arrayListOf("北京市","天津市","上海市","重庆市")
        // The province is left out when it is one of the four listed names. For example,
        // provinceName "上海市" with cityName "上海市" and adName "浦东新区" gives "上海市浦东新区".
        if (!TextUtils.isEmpty(provinceName) && !directCityList.contains(provinceName)) {
            buffer.append(provinceName)
        }
        if (!TextUtils.isEmpty(cityName)) {
            buffer.append(cityName)
        }
        if (!TextUtils.isEmpty(adName)) {
            buffer.append(adName)
        }
        if (!TextUtils.isEmpty(snippet)) {
            buffer.append(snippet)
        }
        if (!TextUtils.isEmpty(aoiName)) {
            buffer.append(aoiName)
        }
        return buffer.toString()
    }


}
