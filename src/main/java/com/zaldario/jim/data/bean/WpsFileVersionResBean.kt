/*
 * Holds one WPS file version record; all fields are nullable and mutable.
 */
package com.zaldario.jim.data.bean

/**
 * version and size default to 0, others to null.
 */
data class WpsFileVersionResBean(
    var name: String? = null,
    var version: Int? = 0,
    var size: Int? = 0,
    var creator: String? = null,
    var download_url: String? = null,
    var create_time: Int? = null,
    var modify_time: Int? = null
)
