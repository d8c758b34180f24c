// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Sets up a {@link TimePickerView}. */
public class TimePickerBuilder {

    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** Which of year, month, day, hour, minute, second show (six flags). */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        options.textCancel = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        options.textSubmit = text;
        return this;
    }

    /** Size in sp of the wheel items. */
    public TimePickerBuilder setContentTextSize(int sp) {
        options.textSizeContent = sp;
        return this;
    }

    /** Size in sp of the title. */
    public TimePickerBuilder setTitleSize(int sp) {
        options.textSizeTitle = sp;
        return this;
    }

    /** Size in sp of the submit and cancel buttons. */
    public TimePickerBuilder setSubmitTextSize(int sp) {
        options.textSizeSubmitCancel = sp;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        options.textTitle = text;
        return this;
    }

    /** Whether a touch outside the picker closes it. */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    /** Whether the back key closes the picker. */
    public TimePickerBuilder setCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        options.colorTitle = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.colorSubmit = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.colorCancel = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        options.bgColorTitle = color;
        return this;
    }

    /** Background of the wheels. */
    public TimePickerBuilder setBgColor(int color) {
        options.bgColorWheel = color;
        return this;
    }

    /** The date the wheels open on (default: now). */
    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /** The earliest and latest date the wheels offer. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** Units shown with year, month, day, hour, minute, second. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** true: units only beside the centre items; false: after every item. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    /** true: a centred dialog; false: a panel at the bottom of the screen. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setItemsVisibleCount(int count) {
        return setItemVisibleCount(count);
    }

    /** Item index every wheel opens on when no date is set. */
    public TimePickerBuilder setSelectedIndex(int index) {
        options.selectedIndex = index;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        options.alphaGradient = alphaGradient;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** Colour of the screen around the picker. */
    public TimePickerBuilder setOutSideColor(int color) {
        options.outSideColor = color;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    /** Same as {@link #setTimeSelectChangeListener}. */
    public TimePickerBuilder setOnTimeSelectListener(OnTimeSelectChangeListener listener) {
        return setTimeSelectChangeListener(listener);
    }

    /**
     * Uses the app's own layout. Its wheels are the WheelViews with ids named year, month, day,
     * hour, min and second; {@code listener} sets up the rest (its buttons, for instance).
     */
    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
