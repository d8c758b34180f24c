package com.zaldario.app.sign.outside.ext

import com.amap.api.services.core.PoiItem
import com.zaldario.app.sign.outside.data.bean.MapLocationBean

/**
 * Distance becomes text, so a PoiItem with no distance set gives its numeric default as a string,
 * not an empty field.
 */
fun PoiItem.convert2MapLocationBean(): MapLocationBean = MapLocationBean(
    title = this.title,
    province = this.provinceName,
    city = this.cityName,
    district = this.adName,
    introduction = this.snippet,
    distance = this.distance.toString(),
    postcode = this.postcode,
    latitude = this.latLonPoint.latitude,
    longitude = this.latLonPoint.longitude
)
