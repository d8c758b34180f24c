package com.zaldario.widget.timelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zaldario.widget.datetimepicker.databinding.WheelPickerTimeBinding;
import com.zaldario.widget.timelibrary.entry.TimeEntity;
import com.zaldario.widget.wheelview.widget.NumberWheelView;

/**
 * Hour, minute and second wheels (wheel_picker_time), two-digit numbers, 24-hour.
 * Time mode 1 shows the second wheel, 0 hides it.
 */
public class TimeWheelLayout extends LinearLayout {

    private final WheelPickerTimeBinding binding;
    private int timeMode = 0;
    private int minuteStep = 1;
    private TimeEntity startValue = TimeEntity.target(0, 0, 0);
    private TimeEntity endValue = TimeEntity.target(23, 59, 59);

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WheelPickerTimeBinding.inflate(LayoutInflater.from(context), this, true);
        for (NumberWheelView wheel : new NumberWheelView[]{binding.wheelPickerTimeHourWheel,
                binding.wheelPickerTimeMinuteWheel, binding.wheelPickerTimeSecondWheel}) {
            wheel.setFormatter(item -> {
                int value = ((Number) item).intValue();
                return value < 10 ? "0" + value : String.valueOf(value);
            });
        }
        binding.wheelPickerTimeHourLabel.setText("时");
        binding.wheelPickerTimeMinuteLabel.setText("分");
        binding.wheelPickerTimeSecondLabel.setText("秒");
        binding.wheelPickerTimeMeridiemWheel.setVisibility(View.GONE);
        setTimeMode(0);
        setRange(null, null, TimeEntity.now());
    }

    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
        boolean hasSecond = timeMode == 1;
        binding.wheelPickerTimeSecondWheel.setVisibility(hasSecond ? View.VISIBLE : View.GONE);
        binding.wheelPickerTimeSecondLabel.setVisibility(hasSecond ? View.VISIBLE : View.GONE);
    }

    public void setTimeMinuteStep(int step) {
        this.minuteStep = step <= 0 ? 1 : step;
        Integer minute = binding.wheelPickerTimeMinuteWheel.getCurrentItem();
        binding.wheelPickerTimeMinuteWheel.setRange(0, 59, minuteStep);
        if (minute != null) {
            binding.wheelPickerTimeMinuteWheel.setDefaultValue(minute - minute % minuteStep);
        }
    }

    /**
     * Visibility of the hour, minute and second wheels with their labels: 0 shows one, -1 hides it.
     */
    public void setHMSInVisiableView(int hour, int minute, int second) {
        binding.wheelPickerTimeHourWheel.setVisibility(hour == -1 ? View.GONE : View.VISIBLE);
        binding.wheelPickerTimeHourLabel.setVisibility(hour == -1 ? View.GONE : View.VISIBLE);
        binding.wheelPickerTimeMinuteWheel.setVisibility(minute == -1 ? View.GONE : View.VISIBLE);
        binding.wheelPickerTimeMinuteLabel.setVisibility(minute == -1 ? View.GONE : View.VISIBLE);
        binding.wheelPickerTimeSecondWheel.setVisibility(second == -1 ? View.GONE : View.VISIBLE);
        binding.wheelPickerTimeSecondLabel.setVisibility(second == -1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Limits the hours to those of start..end (null for no limit) and selects defaultValue.
     */
    public void setRange(TimeEntity start, TimeEntity end, TimeEntity defaultValue) {
        startValue = start == null ? TimeEntity.target(0, 0, 0) : start;
        endValue = end == null ? TimeEntity.target(23, 59, 59) : end;
        binding.wheelPickerTimeHourWheel.setRange(startValue.getHour(), endValue.getHour(), 1);
        binding.wheelPickerTimeMinuteWheel.setRange(0, 59, minuteStep);
        binding.wheelPickerTimeSecondWheel.setRange(0, 59, 1);
        TimeEntity value = defaultValue == null ? startValue : defaultValue;
        int hour = Math.max(startValue.getHour(), Math.min(value.getHour(), endValue.getHour()));
        binding.wheelPickerTimeHourWheel.setDefaultValue(hour);
        binding.wheelPickerTimeMinuteWheel.setDefaultValue(value.getMinute() - value.getMinute() % minuteStep);
        binding.wheelPickerTimeSecondWheel.setDefaultValue(value.getSecond());
    }

    public NumberWheelView getHourWheelView() {
        return binding.wheelPickerTimeHourWheel;
    }

    public NumberWheelView getMinuteWheelView() {
        return binding.wheelPickerTimeMinuteWheel;
    }

    public NumberWheelView getSecondWheelView() {
        return binding.wheelPickerTimeSecondWheel;
    }

    public int getSelectedHour() {
        Integer hour = binding.wheelPickerTimeHourWheel.getCurrentItem();
        return hour == null ? 0 : hour;
    }

    public int getSelectedMinute() {
        Integer minute = binding.wheelPickerTimeMinuteWheel.getCurrentItem();
        return minute == null ? 0 : minute;
    }

    public int getSelectedSecond() {
        if (binding.wheelPickerTimeSecondWheel.getVisibility() != View.VISIBLE) {
            return 0;
        }
        Integer second = binding.wheelPickerTimeSecondWheel.getCurrentItem();
        return second == null ? 0 : second;
    }
}
