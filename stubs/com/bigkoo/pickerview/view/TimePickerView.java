// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), which no Maven
// registry serves. Written from this app's callers; not the library's code. A date/time picker of
// up to six wheels (year, month, day, hour, minute, second) kept within a date range, shown over
// the screen; confirming hands the picked date to the select listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final String[] WHEEL_ID_NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final PickerOptions options;
    private final Context context;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[6];
    private final Dialog dialog;
    private View clickView;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        start = copyOr(options.startDate, 1900, 0, 1, 0, 0, 0);
        end = copyOr(options.endDate, 2100, 11, 31, 23, 59, 59);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(options.outSideColor);
        View content = options.layoutRes != 0
                ? LayoutInflater.from(context).inflate(options.layoutRes, root, false)
                : buildDefaultLayout();
        content.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        if (options.isDialog) {
            int margin = dp(24);
            params.setMargins(margin, 0, margin, 0);
        }
        root.addView(content, params);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimePickerView.this.options.outSideCancelable) {
                    dismiss();
                }
            }
        });

        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                int id = context.getResources().getIdentifier(WHEEL_ID_NAMES[i], "id", context.getPackageName());
                View found = id != 0 ? content.findViewById(id) : null;
                // A layout without this wheel still keeps its value (hidden).
                wheels[i] = found instanceof WheelView ? (WheelView) found : new WheelView(context);
            }
            setUpWheel(i);
        }
        Calendar initial = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (options.date == null && options.selectedIndex >= 0) {
            initial = valuesAtIndex(options.selectedIndex);
        }
        showDate(clamp(initial));

        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(options.cancelable);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Hands the date on the wheels to the select listener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getDate(), clickView);
        }
    }

    /** Moves the wheels to the given date, kept within the range. */
    public void setDate(Calendar date) {
        showDate(clamp((Calendar) date.clone()));
    }

    /** The date the wheels show. */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(YEAR), value(MONTH) - 1, value(DAY), value(HOUR), value(MINUTE), value(SECOND));
        return calendar.getTime();
    }

    // ---------------------------------------------------------------------------------------

    private View buildDefaultLayout() {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = barText(options.textCancel, options.colorCancel, options.textSizeSubmitCancel);
        TextView title = barText(options.textTitle, options.colorTitle, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        final TextView submit = barText(options.textSubmit, options.colorSubmit, options.textSizeSubmitCancel);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        bar.addView(title, new LinearLayout.LayoutParams(0, dp(44), 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(options.bgColorWheel);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView = v;
                returnData();
                dismiss();
            }
        });
        return panel;
    }

    private TextView barText(String text, int color, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private void setUpWheel(final int which) {
        WheelView wheel = wheels[which];
        wheel.setTextSize(options.textSizeContent);
        wheel.setCyclic(options.cyclic);
        wheel.setLabel(options.labels != null && which < options.labels.length ? options.labels[which] : null);
        wheel.isCenterLabel(options.centerLabel);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setAlphaGradient(options.alphaGradient);
        boolean shown = options.type == null || (which < options.type.length && options.type[which]);
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                onWheelChanged(which);
            }
        });
    }

    /** A wheel came to rest: narrow the wheels after it to the range, then report the date. */
    private void onWheelChanged(int which) {
        if (which <= MONTH) {
            Calendar current = Calendar.getInstance();
            current.clear();
            current.set(value(YEAR), value(MONTH) - 1, 1, value(HOUR), value(MINUTE), value(SECOND));
            int day = value(DAY);
            int maxDay = current.getActualMaximum(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, maxDay));
            showDate(clamp(current));
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getDate());
        }
    }

    /** Fills every wheel for {@code date} (inside the range). */
    private void showDate(Calendar date) {
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        set(YEAR, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);

        int monthMin = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int monthMax = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        set(MONTH, monthMin, monthMax, month);

        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int dayMax = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dayMin = 1;
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {
            dayMin = start.get(Calendar.DAY_OF_MONTH);
        }
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            dayMax = Math.min(dayMax, end.get(Calendar.DAY_OF_MONTH));
        }
        set(DAY, dayMin, dayMax, date.get(Calendar.DAY_OF_MONTH));
        set(HOUR, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        set(MINUTE, 0, 59, date.get(Calendar.MINUTE));
        set(SECOND, 0, 59, date.get(Calendar.SECOND));
    }

    private void set(int which, int min, int max, int value) {
        WheelView wheel = wheels[which];
        NumericWheelAdapter adapter = wheel.getAdapter() instanceof NumericWheelAdapter
                ? (NumericWheelAdapter) wheel.getAdapter() : null;
        if (adapter == null || adapter.getMin() != min || adapter.getMax() != max) {
            wheel.setAdapter(new NumericWheelAdapter(min, max));
        }
        wheel.setCurrentItem(Math.max(min, Math.min(max, value)) - min);
    }

    private int value(int which) {
        WheelView wheel = wheels[which];
        Object item = wheel.getAdapter() == null ? null : wheel.getAdapter().getItem(wheel.getCurrentItem());
        return item instanceof Integer ? (Integer) item : 0;
    }

    private Calendar valuesAtIndex(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(start.get(Calendar.YEAR) + index, Math.min(11, index), 1 + Math.min(27, index),
                Math.min(23, index), Math.min(59, index), Math.min(59, index));
        return calendar;
    }

    private Calendar clamp(Calendar date) {
        if (date.before(start)) {
            return (Calendar) start.clone();
        }
        if (date.after(end)) {
            return (Calendar) end.clone();
        }
        return date;
    }

    private static Calendar copyOr(Calendar given, int year, int month, int day, int hour, int minute, int second) {
        if (given != null) {
            return (Calendar) given.clone();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
