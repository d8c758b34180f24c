/*
 * Builds a formatter that prints only hour and minute after a fixed reminder label.
 */
package com.zaldario.work.ui.add

import java.text.SimpleDateFormat
import java.util.Locale

private object DateRemindFormatInit : Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("任务提醒时间HH:mm", Locale.CHINA)
    }
}
