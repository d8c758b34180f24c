package com.zaldario.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaldario.widget.datetimepicker.R
import com.zaldario.widget.datelibrary.DateTimePicker
import com.zaldario.widget.datelibrary.DateTimeRangePicker
import com.zaldario.widget.datewheel.DatePicker
import com.zaldario.widget.dialoglibrary2.BaseDialogFragment
import com.zaldario.widget.timelibrary.TimePicker
import com.zaldario.widget.wheelview.widget.WheelView
import java.util.concurrent.TimeUnit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The wheel pickers give back what the user scrolled to. */
@RunWith(RobolectricTestRunner::class)
class PickersTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The user taps the item [rows] below (or above, if negative) the middle of the wheel, which scrolls it in. */
    private fun tapRows(wheel: WheelView, rows: Int) {
        ShadowLooper.idleMainLooper()
        val itemHeight = wheel.height / 5
        val x = wheel.width / 2f
        val y = wheel.height / 2f + rows * itemHeight
        val down = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Frames as the display would draw them: the wheel's scroll advances as it is drawn.
        val root = wheel.rootView
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(30) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            root.draw(frame)
        }
    }

    /** The user taps a day of the month the calendar shows (Sunday-first grid of six weeks). */
    private fun tapDay(calendarView: View, year: Int, month: Int, day: Int) {
        ShadowLooper.idleMainLooper()
        val grid = calendarView.findViewById<View>(com.zaldario.widget.calendarview.R.id.vp_month)
        val first = calendar(year, month, 1).get(Calendar.DAY_OF_WEEK) - 1
        val cell = first + day - 1
        val x = (cell % 7 + 0.5f) * grid.width / 7f
        val y = (cell / 7 + 0.5f) * grid.height / 6f
        val down = SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun dateTimePickerReturnsTheTappedDayAndTheTimeFromItsTimeRow() {
        val activity = host()
        var picked: Calendar? = null
        // As the task editor opens it for a deadline.
        val picker = DateTimePicker.newInstance(calendar(2026, 12, 10, 9, 0), "截止时间", true)
        picker.listener = object : DateTimePicker.OnListener {
            override fun onResult(date: Calendar) {
                picked = date
            }

            override fun onClear() {}
        }
        picker.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()

        val view = picker.requireView()
        tapDay(view.findViewById(R.id.calendarView), 2026, 12, 18)
        view.findViewById<View>(R.id.slelect_time_parent_id).performClick()
        ShadowLooper.idleMainLooper()
        val timePicker = picker.childFragmentManager.fragments.filterIsInstance<TimePicker>().single()
        val timeView = timePicker.requireView()
        tapRows(timeView.findViewById(R.id.wheel_picker_time_hour_wheel), 5)
        timeView.findViewById<View>(R.id.textView15).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("14:00", view.findViewById<TextView>(R.id.slelect_time_content_id).text.toString())
        view.findViewById<View>(R.id.textView15).performClick()

        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        assertEquals("2026-12-18 14:00", format.format(picked!!.time))
    }

    private fun openRange(activity: AppCompatActivity, onResult: (Calendar, Calendar) -> Unit): DateTimeRangePicker {
        // As the approval centre's filter opens it.
        val picker = DateTimeRangePicker.newInstance("2026-12-10", "2026-12-20")
        picker.listener = object : DateTimeRangePicker.OnListener {
            override fun onResult(startTime: Calendar, endTime: Calendar) = onResult(startTime, endTime)
            override fun onClear() {}
        }
        picker.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        return picker
    }

    @Test
    fun dateRangePickerReturnsTheTappedStartAndEnd() {
        var range: Pair<Calendar, Calendar>? = null
        val picker = openRange(host()) { start, end -> range = start to end }
        val view = picker.requireView()
        tapDay(view.findViewById(R.id.calendarView), 2026, 12, 8)
        view.findViewById<View>(R.id.rl_end).performClick()
        tapDay(view.findViewById(R.id.calendarView), 2026, 12, 24)
        view.findViewById<View>(R.id.textView15).performClick()

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        assertEquals("2026-12-08", format.format(range!!.first.time))
        assertEquals("2026-12-24", format.format(range!!.second.time))
    }

    @Test
    fun dateRangePickerRefusesAnEndBeforeTheStart() {
        var range: Pair<Calendar, Calendar>? = null
        val picker = openRange(host()) { start, end -> range = start to end }
        val view = picker.requireView()
        view.findViewById<View>(R.id.rl_end).performClick()
        tapDay(view.findViewById(R.id.calendarView), 2026, 12, 5)
        view.findViewById<View>(R.id.textView15).performClick()
        ShadowLooper.idleMainLooper()

        assertNull(range)
        assertEquals("开始时间不能大于截止时间", ShadowToast.getTextOfLatestToast())
        assertTrue(picker.isAdded)
    }

    private fun calendar(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute, 0) }

    @Test
    fun datePickerReturnsTheScrolledDate() {
        val activity = host()
        var picked: Calendar? = null
        val picker = DatePicker.newInstance(calendar(2026, 3, 15), "选择日期")
        picker.listener = object : DatePicker.OnListener {
            override fun onResult(date: Calendar, forever: Boolean) {
                picked = date
            }

            override fun onClear() {}
        }
        picker.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()

        val view = picker.requireView()
        tapRows(view.findViewById(R.id.wheel_picker_date_year_wheel), 1)
        tapRows(view.findViewById(R.id.wheel_picker_date_month_wheel), -2)
        tapRows(view.findViewById(R.id.wheel_picker_date_day_wheel), 2)
        view.findViewById<View>(R.id.textView15).performClick()

        assertEquals(2027, picked!!.get(Calendar.YEAR))
        assertEquals(Calendar.JANUARY, picked!!.get(Calendar.MONTH))
        assertEquals(17, picked!!.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun timePickerReturnsTheScrolledTimeInItsMinuteSteps() {
        val activity = host()
        var picked: Calendar? = null
        val picker = TimePicker.newInstance(calendar(2026, 3, 15, 9, 30), "选择时间", false, 15)
        picker.listener = object : TimePicker.OnListener {
            override fun onResult(date: Calendar) {
                picked = date
            }

            override fun onClear() {}
        }
        picker.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()

        val view = picker.requireView()
        tapRows(view.findViewById(R.id.wheel_picker_time_hour_wheel), 2)
        tapRows(view.findViewById(R.id.wheel_picker_time_minute_wheel), 1)
        view.findViewById<View>(R.id.textView15).performClick()

        assertEquals(11, picked!!.get(Calendar.HOUR_OF_DAY))
        assertEquals(45, picked!!.get(Calendar.MINUTE))
        assertEquals(0, picked!!.get(Calendar.SECOND))
    }

    /** A dialog that asks for the screen's whole width, with the layout's match-parent constant. */
    class FullWidthDialog : BaseDialogFragment() {
        override fun getLayoutId() = 0
        override fun initViews(view: View) {}
        override fun getContentView(): View = TextView(requireContext()).apply { text = "加载中" }
        override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
        override fun onClick(v: View) {}
    }

    @Test
    fun dialogAskingForTheWholeWidthGetsIt() {
        val dialog = FullWidthDialog()
        dialog.show(host().supportFragmentManager, null)
        ShadowLooper.idleMainLooper()

        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.dialog!!.window!!.attributes.width)
    }
}
