/*
 * A RelativeLayout that lets the user pick a start date and an end date with two tabs sharing one
 * embedded CalendarView. `currentPage` decides which of `startTime` or `endTime` is active:
 * `updatePage` scrolls the calendar to that date and restyles the tabs, and `onCalendarSelect`
 * writes the tapped day into that same Calendar object and refreshes both date labels. `init` runs
 * from the constructor and assigns the lateinit views that every other method reads. A separate
 * tappable row at the bottom forwards clicks to `onTimerBottomPickedListener` and can be hidden.
 */
package com.zaldario.widget.datelibrary.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldario.widget.calendarview.CalendarLayout
import com.zaldario.widget.calendarview.CalendarView
import com.zaldario.widget.datelibrary.contract.OnTimerBottomPickedListener
import com.zaldario.widget.datetimepicker.R
import com.zaldario.widget.datetimepicker.databinding.DateviewTimeRangeLayoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

class SimpleDateRangeView : RelativeLayout,
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnYearChangeListener {
    lateinit var binding: DateviewTimeRangeLayoutBinding
    private lateinit var mTextMonthDay: TextView
    private lateinit var mCalendarView: CalendarView
    private lateinit var mCalendarLayout: CalendarLayout
    private lateinit var mSlelectTimeParent: RelativeLayout
    private lateinit var slelectTime: TextView
    private lateinit var mSlelectTimeContent: TextView
    private var mYear: Int = 0
    var month: Int = 0
        private set
    var day: Int = 0
        private set
    /**
     * Held by reference rather than copied, so a Calendar passed to `setTimeRange` is mutated in
     * place when the user taps a day while this tab is active.
     */
    var startTime: Calendar = Calendar.getInstance()
    var endTime: Calendar = Calendar.getInstance()
    var yearTxt: String = "年"
    var monthTxt: String = "月"
    var dayTxt: String = "日"
    var onTimerBottomPickedListener: OnTimerBottomPickedListener? = null

    /**
     * Read by `getCurrentTime` to choose the Calendar that taps edit, and by `resetQuick` to
     * choose which tab is highlighted.
     */
    private var currentPage = 0 // 0:开始时间,1结束时间

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Relabels both tabs first, then `updatePage(0)` makes start the active tab and scrolls the
     * calendar to `startTime`.
     */
    fun setTimeRange(startTime: Calendar, endTime: Calendar) {
        this.startTime = startTime
        this.endTime = endTime
        updateStartAndEndTime()

        updatePage(0)
    }

    /**
     * Order matters: `currentPage` must be set before `resetQuick` and `getCurrentTime` read it.
     * The +1 converts java.util.Calendar's zero-based MONTH into the one-based month the
     * CalendarView takes, so MONTH 0 is passed as month 1.
     */
    @SuppressLint("SetTextI18n")
    private fun updatePage(position: Int) {
        currentPage = position
        resetQuick()
        val currentTime = getCurrentTime()
        setSelectYearMonthDay(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH) + 1, currentTime.get(Calendar.DATE))
    }

    /**
     * Builds a new SimpleDateFormat on each call, formatting in the default locale and time zone.
     */
    @SuppressLint("SetTextI18n")
    private fun updateStartAndEndTime() {
        binding.tvStartTime.text = SimpleDateFormat("yyyy-MM-dd").format(startTime.time)
        binding.tvEndTime.text = SimpleDateFormat("yyyy-MM-dd").format(endTime.time)
    }

    private fun getCurrentTime(): Calendar {
        return if (currentPage == 0) startTime else endTime
    }

    @SuppressLint("SetTextI18n")
    private fun setSelectYearMonthDay(year: Int, month: Int, day: Int) {
        mYear = year
        this.month = month
        this.day = day
        mCalendarView.scrollToCalendar(year, month, day)
    }

    /**
     * Sets the content text of the bottom row; a null `timeStr` passes straight to
     * `TextView.setText`.
     */
    fun setSelectTime(timeStr: String?) {
        mSlelectTimeContent.text = timeStr
    }

    @SuppressLint("SetTextI18n")
    private fun init(context: Context) {
        // Inflates with `attachToParent` = true, so the layout's views become children of this
        // view before they are looked up below.
        binding = DateviewTimeRangeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // In the constructor this view has no parent yet, so `rootView` is this view itself and
        // the lookups search the inflated layout.
        mTextMonthDay = rootView.findViewById(R.id.tv_month_day)
        mCalendarView = rootView.findViewById(R.id.calendarView)
        // `mCalendarLayout` is assigned further down in `init`; this listener reads it only when
        // the header is clicked, after `init` has finished.
        mTextMonthDay.setOnClickListener {
            if (!mCalendarLayout.isExpand) {
                mCalendarLayout.expand()
            }
            mCalendarView.showYearSelectLayout(mYear)
            mTextMonthDay.text = mYear.toString()
        }
        rootView.findViewById<View>(R.id.datetime_previous_page).setOnClickListener {
            mCalendarView.scrollToPre()
        }
        rootView.findViewById<View>(R.id.datetime_next_page).setOnClickListener {
            mCalendarView.scrollToNext()
        }

        binding.rlStart.setOnClickListener {
            updatePage(0)

        }

        binding.rlEnd.setOnClickListener {
            updatePage(1)
        }
        mCalendarLayout = rootView.findViewById(R.id.calendarLayout)
        mCalendarView.setOnYearChangeListener(this)
        mCalendarView.setOnCalendarSelectListener(this)

        // Until `setTimeRange` is called, the selection fields start from the CalendarView's
        // current date.
        mYear = mCalendarView.curYear
        month = mCalendarView.curMonth
        day = mCalendarView.curDay
        resetQuick()
        mTextMonthDay.text = getCurYearAndMonth(mYear, month, day)

        mSlelectTimeParent = rootView.findViewById(R.id.slelect_time_parent_id)
        slelectTime = rootView.findViewById(R.id.slelect_time_id)
        mSlelectTimeContent = rootView.findViewById(R.id.slelect_time_content_id)
        // Passes the clicked row view to the listener; nothing happens when no listener is set.
        mSlelectTimeParent.setOnClickListener {
            onTimerBottomPickedListener?.onTimeBottomPicked(it)
        }
    }

    //添加自定义的标记事件
    private fun initData() {

        val year = mCalendarView.curYear
        val month = mCalendarView.curMonth

        // Each scheme Calendar is built twice, once for its `toString` key and once as the value.
        // All nine marks fall on fixed days of the CalendarView's current month.
        val map = HashMap<String, com.zaldario.widget.calendarview.Calendar>()
        map[getSchemeCalendar(year, month, 3, -0xbf24db, "假").toString()] =
            getSchemeCalendar(year, month, 3, -0xbf24db, "假")
        map[getSchemeCalendar(year, month, 6, -0x196ec8, "事").toString()] =
            getSchemeCalendar(year, month, 6, -0x196ec8, "事")
        map[getSchemeCalendar(year, month, 9, -0x20ecaa, "议").toString()] =
            getSchemeCalendar(year, month, 9, -0x20ecaa, "议")
        map[getSchemeCalendar(year, month, 13, -0x123a93, "记").toString()] =
            getSchemeCalendar(year, month, 13, -0x123a93, "记")
        map[getSchemeCalendar(year, month, 14, -0x123a93, "记").toString()] =
            getSchemeCalendar(year, month, 14, -0x123a93, "记")
        map[getSchemeCalendar(year, month, 15, -0x5533bc, "假").toString()] =
            getSchemeCalendar(year, month, 15, -0x5533bc, "假")
        map[getSchemeCalendar(year, month, 18, -0x43ec10, "记").toString()] =
            getSchemeCalendar(year, month, 18, -0x43ec10, "记")
        map[getSchemeCalendar(year, month, 25, -0xec5310, "假").toString()] =
            getSchemeCalendar(year, month, 25, -0xec5310, "假")
        map[getSchemeCalendar(year, month, 27, -0xec5310, "多").toString()] =
            getSchemeCalendar(year, month, 27, -0xec5310, "多")
        mCalendarView.setSchemeDate(map)

    }

    /**
     * Wraps a day of the calendar library's own Calendar type, not java.util.Calendar, with a mark
     * colour and text for `setSchemeDate`.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): com.zaldario.widget.calendarview.Calendar {
        val calendar = com.zaldario.widget.calendarview.Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    //选择监听
    override fun onCalendarSelect(calendar: com.zaldario.widget.calendarview.Calendar, isClick: Boolean) {
        // The callback's month is one-based, and `getCurYearAndMonth` keeps it that way in the
        // header.
        mTextMonthDay.text = getCurYearAndMonth(calendar.year, calendar.month, calendar.day)
        mYear = calendar.year
        month = calendar.month
        day = calendar.day
        resetQuick()

        // Writes into whichever of `startTime` or `endTime` is active; the -1 turns the one-based
        // month back into a zero-based one, so month 12 becomes MONTH 11. Nothing here keeps the
        // start date before the end date.
        val currentTime = getCurrentTime()
        currentTime.set(Calendar.YEAR, calendar.year);
        currentTime.set(Calendar.MONTH, calendar.month - 1);
        currentTime.set(Calendar.DAY_OF_MONTH, calendar.day);
        updateStartAndEndTime()
    }

    override fun onCalendarOutOfRange(calendar: com.zaldario.widget.calendarview.Calendar) {}

    @SuppressLint("SetTextI18n")
    private fun resetQuick() {
        if (currentPage == 0) {
            binding.viewTimeSplit.setImageResource(R.drawable.icon_time_range_bg_left)
            binding.ivStart.visibility = View.VISIBLE
            binding.ivEnd.visibility = View.GONE
            binding.tvLabelStartTime.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
            binding.tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
            binding.tvLabelEndTime.setTextColor(ContextCompat.getColor(context, R.color.color_8F959E))
            binding.tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.color_2B2F36))
        } else {
            binding.ivStart.visibility = View.GONE
            binding.ivEnd.visibility = View.VISIBLE
            binding.viewTimeSplit.setImageResource(R.drawable.icon_time_range_bg_right)
            binding.tvLabelStartTime.setTextColor(ContextCompat.getColor(context, R.color.color_8F959E))
            binding.tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.color_2B2F36))
            binding.tvLabelEndTime.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
            binding.tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
        }
    }

    /**
     * Adds 1 to the zero-based java MONTH so that both sides compare one-based months, for example
     * MONTH 4 against month 5.
     */
    private fun isSameDay(curCalendar: com.zaldario.widget.calendarview.Calendar, toCalendar: java.util.Calendar): Boolean {
        return curCalendar.year == toCalendar.get(java.util.Calendar.YEAR)
                && curCalendar.month == toCalendar.get(java.util.Calendar.MONTH) + 1
                && curCalendar.day == toCalendar.get(java.util.Calendar.DATE)
    }



    //年份改变
    override fun onYearChange(year: Int) {
        // While years are being browsed, the header shows only the year.
        mTextMonthDay.text = year.toString()
    }

    fun getmYear(): Int {
        return mYear
    }

    @SuppressLint("SetTextI18n")
    fun hideTimerView() {
        mSlelectTimeParent.visibility = View.GONE
    }

    /**
     * Stores the unit labels, then redraws the header from the CalendarView's current date, not
     * from the selected day.
     */
    fun setYMD(yearTxt: String, monthTxt: String, dayTxt: String) {
        this.yearTxt = yearTxt
        this.monthTxt = monthTxt
        this.dayTxt = dayTxt

        val year = mCalendarView.curYear
        val month = mCalendarView.curMonth
        val day = mCalendarView.curDay
        mTextMonthDay.text = getCurYearAndMonth(year, month, day)
    }

    @SuppressLint("SetTextI18n")
    fun setSelectTxt(selectTxt: String) {
        slelectTime.text = "" + selectTxt
    }

    /**
     * Returns the year, a dot and a two-digit month; `day` is ignored. Month 3 becomes "03", and
     * month 11 is appended unchanged as "11".
     */
    fun getCurYearAndMonth(year: Int, month: Int, day: Int): String {
        return "" + year + "." + (if (month < 10) "0$month" else month)
    }

    @SuppressLint("SimpleDateFormat")
    fun getNextWeek(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, 7)
        return "下" + SimpleDateFormat("EE").format(cal.time)
    }
}
