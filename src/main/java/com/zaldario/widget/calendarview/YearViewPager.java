package com.zaldario.widget.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Year selection: one page a year with its twelve months; tapping a month shows that month.
 */
public class YearViewPager extends ViewPager {

    private CalendarView calendarView;

    public YearViewPager(@NonNull Context context) {
        super(context);
    }

    public YearViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarView calendarView) {
        this.calendarView = calendarView;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return calendarView.getMaxYear() - calendarView.getMinYear() + 1;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = yearPage(container.getContext(), calendarView.getMinYear() + position);
                container.addView(page);
                return page;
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
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                calendarView.onYearShown(calendarView.getMinYear() + position);
            }
        });
    }

    private View yearPage(Context context, int year) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(year + "年");
        title.setTextSize(16);
        title.setTextColor(Color.parseColor("#1F2329"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        page.addView(title);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(3);
        for (int m = 1; m <= 12; m++) {
            final int month = m;
            TextView cell = new TextView(context);
            cell.setText(m + "月");
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(15);
            cell.setTextColor(Color.parseColor("#1F2329"));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = (int) (48 * density);
            cell.setLayoutParams(lp);
            cell.setOnClickListener(v -> calendarView.onMonthChosen(year, month));
            grid.addView(cell);
        }
        page.addView(grid);
        return page;
    }

    void showYear(int year) {
        setCurrentItem(year - calendarView.getMinYear(), false);
    }
}
