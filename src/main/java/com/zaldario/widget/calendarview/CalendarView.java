package com.zaldario.widget.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zaldario.widget.calendarview.databinding.CvLayoutCalendarViewBinding;
import com.zaldario.widget.calendarview.databinding.CvWeekBarBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Month calendar: the week bar, then the month pages (swipe or scrollToPre/scrollToNext between
 * months) with the selected day, today and scheme marks, and a year/month selection shown by
 * showYearSelectLayout. Years 1971 to 2100.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2100;

    private final CvLayoutCalendarViewBinding binding;
    private final int itemHeight;
    private final int selectedColor = Color.parseColor("#3370FF");
    private Calendar selectedCalendar = Calendar.today();
    private Map<String, Calendar> schemeDate = new HashMap<>();
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnYearChangeListener onYearChangeListener;
    private int shownYear;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (44 * getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = CvLayoutCalendarViewBinding.inflate(LayoutInflater.from(context), column);
        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(LinearLayout.HORIZONTAL);
        binding.frameContent.addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        CvWeekBarBinding.inflate(LayoutInflater.from(context), weekBar);
        binding.vpWeek.setVisibility(View.GONE);
        binding.selectLayout.setVisibility(View.GONE);
        binding.vpMonth.setup(this);
        binding.selectLayout.setup(this);
        shownYear = selectedCalendar.getYear();
        binding.vpMonth.setCurrentItem(binding.vpMonth.positionOf(selectedCalendar.getYear(), selectedCalendar.getMonth()), false);
        binding.vpMonth.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int year = MIN_YEAR + position / 12;
                if (year != shownYear) {
                    shownYear = year;
                    if (onYearChangeListener != null) {
                        onYearChangeListener.onYearChange(year);
                    }
                }
            }
        });
    }

    int getMinYear() {
        return MIN_YEAR;
    }

    int getMaxYear() {
        return MAX_YEAR;
    }

    int getItemHeight() {
        return itemHeight;
    }

    int getSelectedColor() {
        return selectedColor;
    }

    Map<String, Calendar> getSchemeDate() {
        return schemeDate;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(selectedCalendar, false);
        }
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.onYearChangeListener = listener;
    }

    /**
     * Marks days: keys are Calendar.toString() (yyyyMMdd), values carry the scheme and its colour.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        this.schemeDate = schemeDate == null ? new HashMap<>() : schemeDate;
        binding.vpMonth.refresh();
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    public int getCurYear() {
        return Calendar.today().getYear();
    }

    public int getCurMonth() {
        return Calendar.today().getMonth();
    }

    public int getCurDay() {
        return Calendar.today().getDay();
    }

    public void scrollToCurrent() {
        Calendar today = Calendar.today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    /**
     * Selects and shows the given day (month 1-12); outside the calendar's years it reports
     * onCalendarOutOfRange instead.
     */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = Calendar.of(year, month, day);
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarOutOfRange(target);
            }
            return;
        }
        hideYearSelectLayout();
        binding.vpMonth.setCurrentItem(binding.vpMonth.positionOf(year, month), false);
        select(target, false);
    }

    public void scrollToNext() {
        binding.vpMonth.setCurrentItem(binding.vpMonth.getCurrentItem() + 1, true);
    }

    public void scrollToPre() {
        binding.vpMonth.setCurrentItem(binding.vpMonth.getCurrentItem() - 1, true);
    }

    public void showYearSelectLayout(int year) {
        binding.selectLayout.showYear(Math.max(MIN_YEAR, Math.min(year, MAX_YEAR)));
        binding.selectLayout.setVisibility(View.VISIBLE);
        binding.vpMonth.setVisibility(View.GONE);
        binding.frameContent.setVisibility(View.GONE);
    }

    private void hideYearSelectLayout() {
        binding.selectLayout.setVisibility(View.GONE);
        binding.vpMonth.setVisibility(View.VISIBLE);
        binding.frameContent.setVisibility(View.VISIBLE);
    }

    void onDayClicked(Calendar calendar) {
        select(calendar, true);
    }

    void onYearShown(int year) {
        if (onYearChangeListener != null) {
            onYearChangeListener.onYearChange(year);
        }
    }

    void onMonthChosen(int year, int month) {
        hideYearSelectLayout();
        binding.vpMonth.setCurrentItem(binding.vpMonth.positionOf(year, month), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        selectedCalendar = calendar;
        binding.vpMonth.refresh();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }
}
