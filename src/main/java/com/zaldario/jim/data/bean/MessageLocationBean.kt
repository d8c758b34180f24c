package com.zaldario.jim.data.bean

import java.io.Serializable

/**
 * 位置消息 (type 6) content: the point, its name and address, and a Base64 PNG of the map around
 * it (no line breaks).
 */
data class MessageLocationBean(
    val lat: Double,
    val lng: Double,
    val title: String?,
    val address: String?,
    val image: String?
) : Serializable
