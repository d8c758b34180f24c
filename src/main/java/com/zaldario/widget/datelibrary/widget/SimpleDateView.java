/*
 * A date picker panel built around a CalendarView, with a year.month title, previous and next page
 * buttons, and three quick buttons that jump to today, tomorrow and the same weekday next week.
 * Taps on a bottom time row are passed to an OnTimerBottomPickedListener. The view registers
 * itself as the calendar's select and year-change listener. Each selection updates the title, the
 * stored year, month and day that the getters return, and which quick button is highlighted.
 * Months here are 1-based, as in the calendar library, so values from java.util.Calendar get +1
 * before use.
 */
package com.zaldario.widget.datelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.widget.calendarview.CalendarLayout;
import com.zaldario.widget.calendarview.CalendarView;
import com.zaldario.widget.datelibrary.contract.OnTimerBottomPickedListener;
import com.zaldario.widget.datetimepicker.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 简单日期控件
 */
public class SimpleDateView extends RelativeLayout implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    private TextView mTextMonthDay;


    private CalendarView mCalendarView;
    private CalendarLayout mCalendarLayout;

    private SimpleQuickButton todayLayout;
    private SimpleQuickButton tomorrowLayout;
    private SimpleQuickButton nextMondayLayout;

    /**
     * Bottom time row: the parent receives taps, slelectTime holds the label set by setSelectTxt,
     * and mSlelectTimeContent holds the value set by setSelectTime.
     */
    private RelativeLayout mSlelectTimeParent;
    private TextView slelectTime;
    private TextView mSlelectTimeContent;

    /**
     * Last selected date, seeded from the calendar's current date in init and replaced on every
     * selection; month is 1-based.
     */
    private int mYear;
    private int month;
    private int day;

    /**
     * The date is stored before scrolling, so the getters report it even if no select callback
     * follows; month is 1-based.
     */
    public void setSelectYearMonthDay(int mYear, int month, int day) {
        this.mYear = mYear;
        this.month = month;
        this.day = day;
        mCalendarView.scrollToCalendar(mYear, month, day);
    }

    public void setSelectTime(String time){
        mSlelectTimeContent.setText(time);
    }

    public SimpleDateView(Context context) {
        this(context, null);
    }

    public SimpleDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from every constructor, so each view field is set before any public method can run.
     */
    private void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dateview_layout, this);
        mTextMonthDay = rootView.findViewById(R.id.tv_month_day);
        mCalendarView = rootView.findViewById(R.id.calendarView);
        // A tap on the title expands a collapsed calendar layout; a tap while it is already
        // expanded opens the year list at the stored year and shows that year as the title.
        mTextMonthDay.setOnClickListener(v -> {
            if (!mCalendarLayout.isExpand()) {
                mCalendarLayout.expand();
                return;
            }
            mCalendarView.showYearSelectLayout(mYear);
            mTextMonthDay.setText(String.valueOf(mYear));
        });
        rootView.findViewById(R.id.datetime_previous_page).setOnClickListener(v -> mCalendarView.scrollToPre());
        rootView.findViewById(R.id.datetime_next_page).setOnClickListener(v -> mCalendarView.scrollToNext());
        // The quick button labels show a day of month computed once here, while the click handlers
        // recompute tomorrow and next week at the moment of the tap.
        todayLayout = rootView.findViewById(R.id.dateview_quick_tody_layout);
        todayLayout.setOnClickListener(v -> mCalendarView.scrollToCurrent());
        todayLayout.init(String.valueOf(getToday().get(Calendar.DAY_OF_MONTH)), "今天");
        tomorrowLayout = rootView.findViewById(R.id.dateview_quick_tomorrow_layout);
        tomorrowLayout.setOnClickListener(v -> {
            Calendar tom = getTomorrow();
            mCalendarView.scrollToCalendar(tom.get(Calendar.YEAR), tom.get(Calendar.MONTH) + 1, tom.get(Calendar.DAY_OF_MONTH));
        });
        tomorrowLayout.init(String.valueOf(getTomorrow().get(Calendar.DAY_OF_MONTH)), "明天");
        nextMondayLayout = rootView.findViewById(R.id.dateview_quick_next_layout);
        nextMondayLayout.setOnClickListener(v -> {
            Calendar nextMonday = getNextMonday();
            mCalendarView.scrollToCalendar(nextMonday.get(Calendar.YEAR), nextMonday.get(Calendar.MONTH) + 1, nextMonday.get(Calendar.DAY_OF_MONTH));
        });
        nextMondayLayout.init(String.valueOf(getNextMonday().get(Calendar.DAY_OF_MONTH)), getNextWeek());

        mCalendarLayout = rootView.findViewById(R.id.calendarLayout);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        mYear = mCalendarView.getCurYear();
        month = mCalendarView.getCurMonth();
        day = mCalendarView.getCurDay();
        // resetQuick needs the three quick buttons found above, so this call must stay after them.
        resetQuick(mCalendarView.getSelectedCalendar());
        mTextMonthDay.setText(getCurYearAndMonth(mYear, month, day));
        mSlelectTimeParent = rootView.findViewById(R.id.slelect_time_parent_id);
        slelectTime = rootView.findViewById(R.id.slelect_time_id);
        mSlelectTimeContent = rootView.findViewById(R.id.slelect_time_content_id);
        mSlelectTimeParent.setOnClickListener(v -> {
            if (onTimerBottomPickedListener != null) {
                onTimerBottomPickedListener.onTimeBottomPicked(v);
            }
        });
    }

    private void initData() {
        int year = mCalendarView.getCurYear();
        int month = mCalendarView.getCurMonth();
        // Sample scheme marks for fixed days of the current month, keyed by each mark's
        // toString(); every entry builds the same calendar twice, once for the key and once for
        // the value, and an equal key would replace an earlier entry.
        Map<String, com.zaldario.widget.calendarview.Calendar> map = new HashMap<>();
        map.put(getSchemeCalendar(year, month, 3, 0xFF40db25, "假").toString(),
                getSchemeCalendar(year, month, 3, 0xFF40db25, "假"));
        map.put(getSchemeCalendar(year, month, 6, 0xFFe69138, "事").toString(),
                getSchemeCalendar(year, month, 6, 0xFFe69138, "事"));
        map.put(getSchemeCalendar(year, month, 9, 0xFFdf1356, "议").toString(),
                getSchemeCalendar(year, month, 9, 0xFFdf1356, "议"));
        map.put(getSchemeCalendar(year, month, 13, 0xFFedc56d, "记").toString(),
                getSchemeCalendar(year, month, 13, 0xFFedc56d, "记"));
        map.put(getSchemeCalendar(year, month, 14, 0xFFedc56d, "记").toString(),
                getSchemeCalendar(year, month, 14, 0xFFedc56d, "记"));
        map.put(getSchemeCalendar(year, month, 15, 0xFFaacc44, "假").toString(),
                getSchemeCalendar(year, month, 15, 0xFFaacc44, "假"));
        map.put(getSchemeCalendar(year, month, 18, 0xFFbc13f0, "记").toString(),
                getSchemeCalendar(year, month, 18, 0xFFbc13f0, "记"));
        map.put(getSchemeCalendar(year, month, 25, 0xFF13acf0, "假").toString(),
                getSchemeCalendar(year, month, 25, 0xFF13acf0, "假"));
        map.put(getSchemeCalendar(year, month, 27, 0xFF13acf0, "多").toString(),
                getSchemeCalendar(year, month, 27, 0xFF13acf0, "多"));
        mCalendarView.setSchemeDate(map);
    }

    private com.zaldario.widget.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.zaldario.widget.calendarview.Calendar calendar = new com.zaldario.widget.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    String yearTxt = "年";
    String monthTxt = "月";
    String dayTxt = "日";

    @Override
    public void onCalendarOutOfRange(com.zaldario.widget.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.zaldario.widget.calendarview.Calendar calendar, boolean isClick) {
        // Keeps the title, the stored date and the quick highlight in step with each selection,
        // whether it came from a click or not.
        mTextMonthDay.setText(getCurYearAndMonth(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        mYear = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();
        resetQuick(calendar);
    }

    /**
     * Clears all three buttons and then highlights at most one, checked in the order today,
     * tomorrow, one week ahead; for a date that matches none of them, all three stay off.
     */
    private void resetQuick(com.zaldario.widget.calendarview.Calendar calendar) {
        todayLayout.select(false);
        tomorrowLayout.select(false);
        nextMondayLayout.select(false);
        if (isToday(calendar)) {
            todayLayout.select(true);
        } else if (isTomorrow(calendar)) {
            tomorrowLayout.select(true);
        } else if (isNextWeekDay(calendar)) {
            nextMondayLayout.select(true);
        }
    }

    private boolean isToday(com.zaldario.widget.calendarview.Calendar calendar) {
        Calendar tod = getToday();
        return isSameDay(calendar, tod);
    }

    private boolean isTomorrow(com.zaldario.widget.calendarview.Calendar calendar) {
        Calendar tom = getTomorrow();
        return isSameDay(calendar, tom);
    }

    private boolean isNextWeekDay(com.zaldario.widget.calendarview.Calendar calendar) {
        Calendar nW = getNextMonday();
        return isSameDay(calendar, nW);
    }

    /**
     * java.util.Calendar months run 0 to 11 while the calendar library's run 1 to 12, so the month
     * gets +1: library month 3 matches MONTH 2.
     */
    private boolean isSameDay(com.zaldario.widget.calendarview.Calendar c, Calendar sC) {
        return c.getYear() == sC.get(Calendar.YEAR)
                && c.getMonth() == sC.get(Calendar.MONTH) + 1
                && c.getDay() == sC.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onYearChange(int year) {
        // Shows only the year while the year list is browsed; the next selection puts the
        // year.month title back.
        mTextMonthDay.setText(String.valueOf(year));
    }

    public int getmYear() {
        return mYear;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    //回调函数
    OnTimerBottomPickedListener onTimerBottomPickedListener;

    //向外暴露回调函数
    public void setOnTimerBottomPickedListener(OnTimerBottomPickedListener onTimerBottomPickedListener) {
        this.onTimerBottomPickedListener = onTimerBottomPickedListener;
    }

    public void hideTimerView() {
        // GONE removes the bottom time row from the layout, so it takes no space.
        mSlelectTimeParent.setVisibility(GONE);
    }

    public void setYMD(String yearTxt, String monthTxt, String dayTxt) {
        this.yearTxt = yearTxt;
        this.monthTxt = monthTxt;
        this.dayTxt = dayTxt;
        // The title is refreshed from the calendar's current date, not from the stored selection.
        mTextMonthDay.setText(getCurYearAndMonth(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay()));
    }

    public void setSelectTxt(String selectTxt) {
        // Concatenating with an empty string turns a null argument into the text "null" rather
        // than throwing.
        slelectTime.setText("" + selectTxt);
    }

    /**
     * Formats year.MM with the month zero-padded to two digits, so month 3 gives ".03" and month
     * 11 gives ".11"; the day argument is not read.
     */
    public String getCurYearAndMonth(int year, int month, int day) {
        return year + "." + (month < 10 ? "0" + month : "" + month);
    }

    public Calendar getToday() {
        return Calendar.getInstance();
    }

    public Calendar getTomorrow() {
        Calendar calendar = Calendar.getInstance();
        // Adding one day rolls over months and years, so on the last day of a month this gives the
        // first day of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    public Calendar getNextMonday() {
        Calendar calendar = Calendar.getInstance();
        // Adding seven days gives the same weekday one week from now.
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return calendar;
    }

    public String getNextWeek() {
        Calendar nCalendar = Calendar.getInstance();
        nCalendar.add(Calendar.DAY_OF_MONTH, 7);
        // EE gives the short weekday name in the default locale, and the result is prefixed with 下
        // to form the quick button label.
        SimpleDateFormat simpdf = new SimpleDateFormat("EE");
        String dd = simpdf.format(nCalendar.getTime());
        return "下" + dd;
    }
}
