/*
 * Copies a map search result into a MapLocationBean field by field, in order, turning the distance
 * into a string and splitting out the coordinates.
 */
package com.zaldario.jim.ext

import com.amap.api.services.core.PoiItem
import com.zaldario.jim.data.bean.MapLocationBean

fun PoiItem.convert2MapLocationBean(): MapLocationBean =
    MapLocationBean(
        title,
        provinceName,
        cityName,
        adName,
        snippet,
        distance.toString(),
        postcode,
        latLonPoint.longitude,
        latLonPoint.latitude
    )
