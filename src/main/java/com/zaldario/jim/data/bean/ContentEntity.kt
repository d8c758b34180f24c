/*
 * Groups optional elements, a header and a layout string, all null until set.
 */
package com.zaldario.jim.data.bean

class ContentEntity {
    var elements: List<Elements>? = null
    var header: HeaderEntity? = null
    var layout: String? = null

    /**
     * Returns true when layout is "vertical" or null, so an unset layout reads as vertical, while
     * a value such as "horizontal" gives false.
     */
    fun isVer(): Boolean {
        return "vertical" == layout || layout == null
    }
}
