/*
 * Shows a date filter condition as a read-only text field and lets the user change it through a
 * single-date or a date-range picker. A click opens one of the two pickers, chosen by isRange from
 * the item type or the selected operator. Each picker gets the current value from
 * queryCondition.conditionResult as its starting point. When the user confirms, the picker writes
 * the new value back to that field, as a String for a single date or a two-element list for a
 * range. It then calls updateTextContentByValue so the same field shows the new text.
 */
package com.zaldario.approve.ui.home.approvedatastatistics.adapter.child

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveDateRangeResBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.base.BaseConditionProvider
import com.zaldario.approve.widget.form.ApproveFormDateRangeView
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.widget.datetop.DateTopRangePickerUtil
import com.zaldario.widget.datewheel.DateWheelPicker
import java.util.Calendar
import java.util.Locale

/**
 * The activity is passed to both pickers as their host.
 */
class DateConditionProvider(val activity: ComponentActivity) : BaseConditionProvider() {

    override val itemViewType: Int
        get() {
        // This view type number must not match the one used by any other condition provider in the
        // same adapter.
        return 7
    }

    override val layoutId: Int
        get() {
        return R.layout.item_approve_search_advanced_select
    }

    override fun updateTextContentByValue(
        helper: BaseViewHolder,
        drawingBean: ApproveEditDrawingBean
    ) {
        // A non-empty list becomes one item per element, and any other non-null value becomes a
        // single item, so a list of "A" and "B" shows as "A ~ B". A null result leaves the field
        // empty.
        val builder = StringBuilder()
        val valueList = ArrayList<String>()
        val conditionResult = drawingBean.queryCondition?.conditionResult
        if (conditionResult != null) {
            // 判断conditionResult的类型
            if (conditionResult is MutableList<*> && CollectionUtils.notEmpty(
                    conditionResult
                )
            ) {
                valueList.addAll(conditionResult as MutableList<String>)
            } else {
                valueList.add(conditionResult.toString())
            }
        }
        // 用 " ~ " 连接各个值
        for (s in valueList) {
            builder.append(if (builder.isEmpty()) "" else " ~ ")
            builder.append(s)
        }
        //设置默认值
        val etContentText = builder.toString()
        helper.setText(
            R.id.et_input,
            etContentText
        )
    }

    override fun convert(
        helper: BaseViewHolder,
        drawingBean: ApproveEditDrawingBean
    ) {
        // initView comes from the base class and runs before the click listener is attached.
        initView(helper, drawingBean)
        val etInfo: View = helper.getView(R.id.et_input)
        etInfo.setOnClickListener { // 解决多次点击问题
            val curClickTime = System.currentTimeMillis()
            // Clicks that arrive within 800 ms of the last accepted click are dropped, so a fast
            // double tap cannot open two pickers.
            if (curClickTime - etInfo.lastClickTime <= 800L) {
                return@setOnClickListener
            }
            etInfo.lastClickTime = curClickTime
            val etInfo = etInfo as TextView
            if (isRange(drawingBean)) {
                val conditionResult = drawingBean.queryCondition?.conditionResult
                val dateRangeResBean = ApproveDateRangeResBean()
                if (conditionResult != null) { // 判断conditionResult的类型
                    if (conditionResult is MutableList<*> && CollectionUtils.notEmpty(
                            conditionResult
                        )
                    ) {
                        // Only the first two elements are used, as start and end, and later ones
                        // are ignored. A null element becomes an empty string.
                        conditionResult.forEachIndexed { index: Int, s: Any? ->
                            if (index == 0) {
                                dateRangeResBean.startTime = s?.toString() ?: ""
                            } else if (index == 1) {
                                dateRangeResBean.endTime = s?.toString() ?: ""
                            }
                        }
                    } else {
                        // A single non-list value becomes the start of the range, and the end
                        // keeps the bean's default.
                        dateRangeResBean.startTime = conditionResult.toString()
                    }
                }
                extracted(helper, drawingBean, dateRangeResBean)
            } else {
                singleDateSelect(helper, drawingBean)
            }
        }
    }

    private fun singleDateSelect(
        helper: BaseViewHolder,
        data: ApproveEditDrawingBean
    ) {
        //模式选择
        val type = booleanArrayOf(
            true, true, true,
            false, false, false
        )
        // An empty or null format falls back to the full pattern, which turns all six flags on.
        val dateFormat =
            if (TextUtils.isEmpty(data.format)) "yyyy-MM-dd HH:mm:ss" else data.format ?: ""
        // 根据日期格式决定显示哪些列
        if (!TextUtils.isEmpty(dateFormat)) {
            // Only the year token is checked without regard to case. "MM" and "mm" stay
            // case-sensitive so month and minute are told apart. For example, "yyyy-MM" gives
            // true, true, false, false, false, false.
            if (!dateFormat.lowercase(Locale.getDefault()).contains("yyyy")) {
                type[0] = false
            }
            if (!dateFormat.contains("MM")) {
                type[1] = false
            }
            if (!dateFormat.contains("dd")) {
                type[2] = false
            }
            if (dateFormat.contains("HH")) {
                type[3] = true
            }
            if (dateFormat.contains("mm")) {
                type[4] = true
            }
            if (dateFormat.contains("ss")) {
                type[5] = true
            }
        }
        var time: String? = null
        // The picker is seeded only when the stored value is a String. A list stored by the range
        // picker leaves time null.
        if(data.queryCondition?.conditionResult is String && !TextUtils.isEmpty(dateFormat)){
            try {
                time =
                    (data.queryCondition?.conditionResult).toString() + ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        DateWheelPicker(
            activity, type,
            DateWheelPicker.stringToCalendar(time, dateFormat), null, null
        ) { calendar: Calendar ->
            time = DateWheelPicker.calendarToString(calendar, dateFormat)
            // The value is stored only when queryCondition exists, but the text is refreshed
            // either way.
            data.queryCondition?.conditionResult = time
            updateTextContentByValue(helper,data)
        }
    }

    private fun extracted(
        helper: BaseViewHolder,
        data: ApproveEditDrawingBean,
        dateRangeResBean: ApproveDateRangeResBean
    ) {
        // These can be null or empty when nothing has been picked yet, and both go straight to
        // stringToCalendar.
        val startTime = dateRangeResBean.startTime
        val endTime = dateRangeResBean.endTime
        //模式选择
        val type = booleanArrayOf(
            true, true, true,
            false, false, false
        )
        val dateFormat =
            if (TextUtils.isEmpty(data.format)) "yyyy-MM-dd HH:mm:ss" else data.format ?: ""
        // 根据日期格式决定显示哪些列
        if (!TextUtils.isEmpty(dateFormat)) {
            if (!dateFormat.lowercase(Locale.getDefault()).contains("yyyy")) {
                type[0] = false
            }
            if (!dateFormat.contains("MM")) {
                type[1] = false
            }
            if (!dateFormat.contains("dd")) {
                type[2] = false
            }
            if (dateFormat.contains("HH")) {
                type[3] = true
            }
            if (dateFormat.contains("mm")) {
                type[4] = true
            }
            if (dateFormat.contains("ss")) {
                type[5] = true
            }
        }
        // The range picker takes the same six flags as the single-date picker, plus a start and an
        // end calendar.
        DateTopRangePickerUtil(
            activity, type,
            ApproveFormDateRangeView.stringToCalendar(startTime, dateFormat),
            ApproveFormDateRangeView.stringToCalendar(endTime, dateFormat), null, null
        ) { startCalendar: Calendar?, endCalendar: Calendar? ->
            dateRangeResBean.startTime = ApproveFormDateRangeView.calendarToString(startCalendar, dateFormat)
            dateRangeResBean.endTime = ApproveFormDateRangeView.calendarToString(endCalendar, dateFormat)
            // The range is stored as a two-element list, so later clicks and
            // updateTextContentByValue read it as a start and end pair.
            data.queryCondition?.conditionResult = arrayListOf(dateRangeResBean.startTime, dateRangeResBean.endTime)
            updateTextContentByValue(helper,data)
        }
    }

    private fun isRange(data: ApproveEditDrawingBean): Boolean {
        //当选择操作符为在...之间...， 不在...之间..., 或者...
        val selectedOperator = getSelectedOperator(data)
        //获取日期类型
        val isDateRange = data.type == "dateRange"
        // A field of type "dateRange" always uses the range picker. Other fields use it only when
        // the selected operator is one of the five operators listed below.
        return if (isDateRange) {
            //日期范围需要添加范围标志
            true
        } else {
            when (selectedOperator?.value) {
                ApproveOperators.IN.value, ApproveOperators.NOTIN.value, ApproveOperators.OR.value,
                ApproveOperators.BETWEENAND.value, ApproveOperators.NOTBETWEENAND.value -> true
                else -> false
            }
        }
    }
}
