/*
 * Builds a China-locale formatter for expiry text: the date, the weekday name, then hour and
 * minute.
 */
package com.zaldario.work.ui.add

import java.text.SimpleDateFormat
import java.util.Locale

private object DateExpirationFormatInit : Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy年MM月dd日 E HH:mm到期", Locale.CHINA)
    }
}
