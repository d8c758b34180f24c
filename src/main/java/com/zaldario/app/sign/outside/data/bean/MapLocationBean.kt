/*
 * Keeps one map point's title, province, city, district, street, distance, postcode and
 * coordinates in a Serializable bean, with isSelf defaulting to true. Both secondary constructors
 * first call the empty primary constructor, then assign their arguments, so any field they skip
 * keeps its default. showContent joins the non-empty address fields into one display string.
 */
package com.zaldario.app.sign.outside.data.bean

import android.text.TextUtils
import java.io.Serializable

/**
 * 地图数据 实体类
 */
class MapLocationBean() : Serializable {

    /**
     * 标题
     */
    var title //位置（在城市内的名称）
            : String? = null

    /**
     * 标志是否为自己的坐标
     */
    var isSelf = true

    /**
     * 点的具体位置
     */
    var provinceName //省/直辖市
            : String? = null
    var cityName //城市
            : String? = null
    var adName //区
            : String? = null
    var snippet //街道
            : String? = null
    var distance //距离中心点的经纬度
            : String? = null
    var postcode //邮政编码
            : String? = null
    /**
     * Both coordinates stay 0.0 when the empty constructor is used and nothing assigns them.
     */
    var longitude //经度
            = 0.0
    var latitude //纬度
            = 0.0

    /**
     * Sets only the coordinates; every text field stays null.
     */
    constructor(_longitude: Double, _latitude: Double) : this() {
        longitude = _longitude
        latitude = _latitude
    }

    constructor(
        _title: String?, _provinceName: String?,
        _cityName: String?, _adName: String?, _snippet: String?, _distance: String?,
        _postcode: String?, _longitude: Double, _latitude: Double
    ) : this() {
        title = _title
        provinceName = _provinceName
        cityName = _cityName
        adName = _adName
        snippet = _snippet
        distance = _distance
        postcode = _postcode

        longitude = _longitude
        latitude = _latitude
    }

    /**
     * @return 获取展示内容（拼接的效果）
     * 省份、城市、区名、街道
     */
    val showContent: String
        get() {
            // Example: province "X", city "X", district "Y" and an empty street give "XY". When
            // all four are null or empty, the result is an empty string.
            val sb = StringBuffer()
            if (!TextUtils.isEmpty(provinceName)) {
                sb.append(provinceName)
            }
            // cityName is appended only when it is non-empty and differs from provinceName.
            if (!TextUtils.isEmpty(cityName) && !TextUtils.equals(provinceName, cityName)) {
                sb.append(cityName)
            }
            if (!TextUtils.isEmpty(adName)) {
                sb.append(adName)
            }
            if (!TextUtils.isEmpty(snippet)) {
                sb.append(snippet)
            }
            return sb.toString()
        }
}
