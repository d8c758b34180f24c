package com.zaldario.jim.data.repository

/**
 * 说明: 定位信息
 */
class LocationRepository {
}
