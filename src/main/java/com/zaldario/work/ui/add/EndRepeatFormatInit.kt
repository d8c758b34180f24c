/*
 * Builds a China-locale formatter for full timestamps as year-month-day and 24-hour
 * hour:minute:second.
 */
package com.zaldario.work.ui.add

import java.text.SimpleDateFormat
import java.util.Locale

private object EndRepeatFormatInit : Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    }
}
