package com.zaldario.widget.datewheel

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 描述: 滚轮时间选择。构造即弹出选择器：type 依次为年、月、日、时、分、秒是否显示，
 * selectedDate 为初始选中（null 为当前时间），startDate/endDate 为可选范围（可为 null），选定后回调 callBack，title 为标题（可为 null）。
 */
class DateWheelPicker(
    context: Context,
    type: BooleanArray,
    selectedDate: Calendar?,
    startDate: Calendar?,
    endDate: Calendar?,
    callBack: TimePickerViewCallBack,
    title: String?
) {

    constructor(
        context: Context,
        type: BooleanArray,
        selectedDate: Calendar?,
        startDate: Calendar?,
        endDate: Calendar?,
        callBack: TimePickerViewCallBack
    ) : this(context, type, selectedDate, startDate, endDate, callBack, null)

    fun interface TimePickerViewCallBack {
        fun onTimeSelect(date: Calendar)
    }

    init {
        val builder = TimePickerBuilder(context) { date, _ ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            callBack.onTimeSelect(calendar)
        }
            .setType(type)
            .setDate(selectedDate ?: Calendar.getInstance())
        if (title != null) {
            builder.setTitleText(title)
        }
        if (startDate != null || endDate != null) {
            builder.setRangDate(startDate, endDate)
        }
        builder.build().show()
    }

    companion object {
        @JvmStatic
        fun getDateStr(date: Date, format: String): String =
            SimpleDateFormat(format, Locale.getDefault()).format(date)

        /**
         * Null gives an empty string.
         */
        @JvmStatic
        fun calendarToString(calendar: Calendar?, format: String): String =
            if (calendar == null) "" else getDateStr(calendar.time, format)

        /**
         * Null, empty or unparsable text gives null.
         */
        @JvmStatic
        fun stringToCalendar(str: String?, format: String): Calendar? {
            if (str.isNullOrEmpty()) {
                return null
            }
            return try {
                val date = SimpleDateFormat(format, Locale.getDefault()).parse(str) ?: return null
                Calendar.getInstance().apply { time = date }
            } catch (e: ParseException) {
                null
            }
        }
    }
}
