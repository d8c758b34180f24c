/*
 * A plain class rather than a data class, so equality is by identity; isGroup defaults to false.
 */
package com.zaldario.jim.data.bean

class ImageRecordBean(
    var url: String?, var thumbnail: String?, var date: String?,
    var isGroup: Boolean = false)
