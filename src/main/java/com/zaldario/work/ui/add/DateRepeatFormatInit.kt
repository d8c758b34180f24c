/*
 * Builds a formatter that prints the end date as year-month-day after a fixed deadline label.
 */
package com.zaldario.work.ui.add

import java.text.SimpleDateFormat
import java.util.Locale

private object DateRepeatFormatInit : Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("截止时间 至yyyy-MM-dd", Locale.CHINA)
    }
}
