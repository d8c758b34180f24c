package com.zaldario.widget.datewheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.widget.datetimepicker.databinding.WheelPickerDateBinding;
import com.zaldario.widget.datewheel.entity.DateEntity;
import com.zaldario.widget.wheelview.contract.OnWheelChangedListener;
import com.zaldario.widget.wheelview.widget.NumberWheelView;
import com.zaldario.widget.wheelview.widget.WheelView;

import java.util.Calendar;

/**
 * Year, month and day wheels (wheel_picker_date). The day wheel follows the chosen month's length,
 * and numbers show with two digits.
 */
public class DateWheelLayout extends LinearLayout implements OnWheelChangedListener {

    private static final int YEARS_AROUND = 30;

    private final WheelPickerDateBinding binding;
    private final DateFormatter dateFormatter = new DateFormatter(this);

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WheelPickerDateBinding.inflate(LayoutInflater.from(context), this, true);
        for (NumberWheelView wheel : new NumberWheelView[]{binding.wheelPickerDateYearWheel,
                binding.wheelPickerDateMonthWheel, binding.wheelPickerDateDayWheel}) {
            wheel.setFormatter(item -> dateFormatter.formatItem(((Number) item).intValue()));
            wheel.setOnWheelChangedListener(this);
        }
        binding.wheelPickerDateYearLabel.setText("年");
        binding.wheelPickerDateMonthLabel.setText("月");
        binding.wheelPickerDateDayLabel.setText("日");
        setDefaultValue(DateEntity.now());
    }

    /**
     * Fills the wheels around the given date (30 years either side) and selects it.
     */
    public void setDefaultValue(DateEntity date) {
        binding.wheelPickerDateYearWheel.setRange(date.getYear() - YEARS_AROUND, date.getYear() + YEARS_AROUND, 1);
        binding.wheelPickerDateYearWheel.setDefaultValue(date.getYear());
        binding.wheelPickerDateMonthWheel.setRange(1, 12, 1);
        binding.wheelPickerDateMonthWheel.setDefaultValue(date.getMonth());
        fillDays(date.getYear(), date.getMonth(), date.getDay());
    }

    private void fillDays(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        binding.wheelPickerDateDayWheel.setRange(1, max, 1);
        binding.wheelPickerDateDayWheel.setDefaultValue(Math.min(Math.max(day, 1), max));
    }

    public NumberWheelView getYearWheelView() {
        return binding.wheelPickerDateYearWheel;
    }

    public NumberWheelView getMonthWheelView() {
        return binding.wheelPickerDateMonthWheel;
    }

    public NumberWheelView getDayWheelView() {
        return binding.wheelPickerDateDayWheel;
    }

    public TextView getYearLabelView() {
        return binding.wheelPickerDateYearLabel;
    }

    public int getSelectedYear() {
        Integer year = binding.wheelPickerDateYearWheel.getCurrentItem();
        return year == null ? 0 : year;
    }

    public int getSelectedMonth() {
        Integer month = binding.wheelPickerDateMonthWheel.getCurrentItem();
        return month == null ? 0 : month;
    }

    public int getSelectedDay() {
        Integer day = binding.wheelPickerDateDayWheel.getCurrentItem();
        return day == null ? 0 : day;
    }

    @Override
    public void onWheelScrolled(WheelView view, int offset) {
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (view != binding.wheelPickerDateDayWheel) {
            fillDays(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    @Override
    public void onWheelLoopFinished(WheelView view) {
    }
}
