/*
 * Mutable location record: type defaults to 0 and every other field stays null until assigned.
 */
package com.zaldario.ui.webview.bean

data class LocationBean(
    var type: Int? = 0,
    var longitude: Double? = null,
    var latitude: Double? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var aoiName: String? = null
)
