/*
 * Supplies a new China-locale formatter for creation time as year, month, day and 24-hour time.
 */
package com.zaldario.work.ui.add

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 创建任务 日期格式化
 *
 */
private object CreateFormatInit : Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA)
    }

}
