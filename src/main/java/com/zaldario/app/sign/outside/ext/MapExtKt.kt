/*
 * Maps an AMap search PoiItem onto the app's MapLocationBean by copying its address fields,
 * turning the distance into text and splitting the point into latitude and longitude.
 */
package com.zaldario.app.sign.outside.ext

import com.amap.api.services.core.PoiItem
import com.zaldario.app.sign.outside.data.bean.MapLocationBean

fun PoiItem.convert2MapLocationBean(): MapLocationBean = MapLocationBean(
    _title = this.title,
    _provinceName = this.provinceName,
    _cityName = this.cityName,
    _adName = this.adName,
    _snippet = this.snippet,
    _distance = this.distance.toString(),
    _postcode = this.postcode,
    _latitude = this.latLonPoint.latitude,
    _longitude = this.latLonPoint.longitude
)
