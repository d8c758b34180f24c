package com.zaldario.app.oldapprove.data.bean

/**
 * 逆地址编译结果
 */
data class LocationBean(
    var type: Int? = 0, //定位类型，默认0
    var longitude: Double? = null,
    var latitude: Double? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var aoiName: String? = null //当前经纬度的详细地址
)
