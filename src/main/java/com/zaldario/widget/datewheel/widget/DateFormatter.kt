/*
 * Pads single-digit wheel values to two characters, so 7 becomes "07".
 */
package com.zaldario.widget.datewheel.widget

class DateFormatter( val dateWheelLayout: DateWheelLayout) {
    fun formatItem(item: Int): String {
        return "${if (item < 10) { "0" } else { "" }}$item"
    }
}
