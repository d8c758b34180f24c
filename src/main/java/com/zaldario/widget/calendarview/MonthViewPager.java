package com.zaldario.widget.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages of months from CalendarView's first to its last year, one MonthView a page.
 */
public class MonthViewPager extends ViewPager {

    private CalendarView calendarView;

    public MonthViewPager(@NonNull Context context) {
        super(context);
    }

    public MonthViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarView calendarView) {
        this.calendarView = calendarView;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (calendarView.getMaxYear() - calendarView.getMinYear() + 1) * 12;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                int year = calendarView.getMinYear() + position / 12;
                int month = position % 12 + 1;
                MonthView view = new MonthView(container.getContext(), calendarView, year, month);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }

    int positionOf(int year, int month) {
        return (year - calendarView.getMinYear()) * 12 + month - 1;
    }

    /**
     * Redraws the pages alive, after the selection or the schemes changed.
     */
    void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = calendarView == null ? 0 : calendarView.getItemHeight() * 6;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
