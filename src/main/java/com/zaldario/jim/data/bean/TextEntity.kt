/*
 * Mutable holder for text content, tag and styling (font color, size, weight, line limit), all
 * nullable.
 */
package com.zaldario.jim.data.bean

class TextEntity {
    var content: String? = null

    var tag: String? = null

    var fontColor: String? = null

    var fontSize: Float? = null

    var fontWeight: Int? = null

    var maxLineNumber: Int? = null
}
