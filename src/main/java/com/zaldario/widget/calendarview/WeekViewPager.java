package com.zaldario.widget.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Week row pager of a collapsed calendar. CalendarLayout here always shows the full month, so
 * CalendarView keeps this pager hidden.
 */
public class WeekViewPager extends ViewPager {

    public WeekViewPager(@NonNull Context context) {
        super(context);
    }

    public WeekViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
