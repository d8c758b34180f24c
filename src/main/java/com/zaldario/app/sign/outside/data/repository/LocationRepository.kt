package com.zaldario.app.sign.outside.data.repository

/**
 * 地图定位相关的repository 无任何状态
 */
class LocationRepository {}
