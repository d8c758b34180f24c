package com.zaldario.jim.base.utils

object NumberFormat {

    /**
     * The number the text holds, or null when it is not a whole number.
     */
    fun toInt(text: String?): Int? {
        return text?.trim()?.toIntOrNull()
    }
}
