package com.nortanor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.widget.datewheel.entity.DateEntity;
import com.zaldario.widget.datewheel.widget.DateWheelLayout;
import com.zaldario.widget.wheelview.contract.OnWheelChangedListener;
import com.zaldario.widget.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Bottom dialogs that pick a date, a row of one list, or linked rows of several lists, on the
 * app's wheel views; the right title confirms and tells the listener, the left one cancels.
 */
public class DataPicker {

    public static void pickDate(Context context, Date initDate, PickOption option, final OnDatePickListener listener) {
        final DateWheelLayout wheels = new DateWheelLayout(context);
        if (initDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(initDate);
            wheels.setDefaultValue(DateEntity.target(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        }
        int flags = option.getDateWitchVisible();
        wheels.getYearWheelView().setVisibility((flags & PickOption.YEAR) != 0 ? View.VISIBLE : View.GONE);
        wheels.getMonthWheelView().setVisibility((flags & PickOption.MONTH) != 0 ? View.VISIBLE : View.GONE);
        wheels.getDayWheelView().setVisibility((flags & PickOption.DAY) != 0 ? View.VISIBLE : View.GONE);
        show(context, option, wheels, () -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(wheels.getSelectedYear(), wheels.getSelectedMonth() - 1, wheels.getSelectedDay());
            final long time = picked.getTimeInMillis();
            if (listener != null) {
                listener.onDatePicked(() -> time);
            }
        });
    }

    public static <T> void pickData(Context context, Integer initIndex, final List<T> data, PickOption option,
                                    final OnDataPickListener<T> listener) {
        final WheelView wheel = wheel(context, option, data);
        if (initIndex != null) {
            wheel.setDefaultPosition(initIndex);
        }
        show(context, option, wheel, () -> {
            if (listener != null && !data.isEmpty()) {
                int index = wheel.getCurrentPosition();
                listener.onDataPicked(index, wheel.formatItem(data.get(index)), data.get(index));
            }
        });
    }

    /**
     * options holds one list per wheel; each change of a wheel asks cascade for the next wheel's
     * rows. initIndex (may be empty) gives the rows to start on.
     */
    public static void pickData(Context context, List<Integer> initIndex, List options, PickOption option,
                                final OnMultiDataPickListener listener, final OnCascadeWheelListener<List<?>> cascade) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        final List<WheelView> wheels = new ArrayList<>();
        for (Object rows : options) {
            WheelView wheel = wheel(context, option, (List<?>) rows);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels.add(wheel);
        }
        for (int i = 0; i < wheels.size(); i++) {
            final int position = i;
            if (initIndex != null && i < initIndex.size()) {
                wheels.get(i).setDefaultPosition(initIndex.get(i));
            }
            cascade(wheels, position, cascade);
            wheels.get(i).setOnWheelChangedListener(new OnWheelChangedListener() {
                @Override
                public void onWheelScrolled(WheelView view, int offset) {
                }

                @Override
                public void onWheelSelected(WheelView view, int index) {
                    for (int j = position; j < wheels.size() - 1; j++) {
                        wheels.get(j + 1).setDefaultPosition(0);
                        cascade(wheels, j, cascade);
                    }
                }

                @Override
                public void onWheelScrollStateChanged(WheelView view, int state) {
                }

                @Override
                public void onWheelLoopFinished(WheelView view) {
                }
            });
        }
        show(context, option, row, () -> {
            if (listener == null) {
                return;
            }
            List<Integer> indices = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            List<Object> items = new ArrayList<>();
            for (WheelView wheel : wheels) {
                Object item = wheel.getCurrentItem();
                indices.add(wheel.getCurrentPosition());
                labels.add(wheel.formatItem(item));
                items.add(item);
            }
            listener.onDataPicked(indices, labels, items);
        });
    }

    private static void cascade(List<WheelView> wheels, int position, OnCascadeWheelListener<List<?>> cascade) {
        if (cascade == null || position >= wheels.size() - 1) {
            return;
        }
        List<Integer> current = new ArrayList<>();
        for (WheelView wheel : wheels) {
            current.add(wheel.getCurrentPosition());
        }
        List<?> next = cascade.onCascade(position, current);
        if (next != null) {
            wheels.get(position + 1).setData(next);
        }
    }

    private static WheelView wheel(Context context, PickOption option, List<?> data) {
        WheelView wheel = new WheelView(context);
        wheel.setVisibleItemCount(option.getVisibleItemCount());
        wheel.setTextColor(option.getItemTextColor());
        wheel.setSelectedTextColor(option.getItemTextColor());
        wheel.setData(data);
        return wheel;
    }

    private static void show(Context context, PickOption option, View content, final Runnable onConfirm) {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(option.getTitleBackground());
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(option.getTitleBackground());
        TextView left = title(context, titleBar, option.getLeftTitleText(), option.getLeftTitleColor());
        title(context, titleBar, option.getMiddleTitleText(), option.getItemTextColor());
        TextView right = title(context, titleBar, option.getRightTitleText(), option.getRightTitleColor());
        left.setOnClickListener(v -> dialog.dismiss());
        right.setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm.run();
        });
        root.addView(titleBar);
        View line = new View(context);
        line.setBackgroundColor(option.getItemLineColor());
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(content);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(option.getTitleBackground()));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView title(Context context, LinearLayout bar, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        bar.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }
}
