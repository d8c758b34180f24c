/*
 * Holds a file record's metadata in mutable, nullable properties that Kotlin's data class turns
 * into equals, hashCode, toString and copy.
 */
package com.zaldario.jim.data.bean

/**
 * Every property defaults to null except size, which defaults to 0, so a bean built with no
 * arguments reports size 0; null can still be assigned to it.
 */
data class FileForwardResBean(
    var id: String? = null,
    var name: String? = null,
    var creator: String? = null,
    var download_url: String? = null,
    var appId: String? = null,
    var businessId: String? = null,
    var modifier: String? = null,
    var size: Int? = 0,
    var parentId: String? = null,
    var create_time: String? = null,
    var modify_time: String? = null,
)
