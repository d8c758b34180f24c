/*
 * An immutable year, month and day value whose month is 1-based. The constructor is internal, so
 * code outside the module creates instances through target or now.
 */
package com.zaldario.widget.datewheel.entity

import java.util.Calendar

/**
 * Mode Simple [DateEntity]
 */
data class DateEntity internal constructor(val year: Int, val month: Int, val day: Int) {

    companion object {
        @JvmStatic
        fun target(
            year: Int,
            month: Int,
            day: Int,
        ) = DateEntity(year, month, day)

        @JvmStatic
        fun now(): DateEntity =
            Calendar
                .getInstance()
                .run {
                    target(
                        get(Calendar.YEAR),
                        get(Calendar.MONTH)+1,
                        get(Calendar.DAY_OF_MONTH)
                    )
                }
    }

}
