/*
 * Static helpers that open a picker inside a PickerDialog: a time, date-time or date picker, a
 * single-item list picker, or a cascading multi-column picker. Each public method first resolves a
 * style, falling back to a default built from the context when none is given. It then builds and
 * styles the picker and seeds its selection. Next it wraps the picker's wheel view in a dialog,
 * shows the dialog, and attaches a confirm listener to the right button after show(). The confirm
 * listener keeps a reference to the picker and reads its state only when the button is clicked.
 */
package com.nortanor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortanor.core.ItemTextFormatter;
import com.nortanor.widget.ListWheelAdapter;
import com.nortanor.widget.WheelPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * WheelPickerDialogs
 * 选择器快捷工具类,快速以Dialog弹窗的方式调起选择器
 *
 */
public class WheelPickerDialogs {

    /**
     * 选择时间
     *
     * @param context   上下文对象
     * @param time      时间
     * @param style     样式
     * @param listener  数据回调
     */
    public static void showPickedTimePicker(Context context, @Nullable Date time, @Nullable PickerStyle style, ChangeListener listener) {
        //进行日历与时间的转换
        Calendar calendar = Calendar.getInstance();
        // A null time falls back to the current moment, so the Calendar always holds a value to
        // seed the picker with.
        calendar.setTime(time == null ? new Date() : time);

        PickerStyle style_ = resolveStyle(context, style);
        // Type 3 is the only branch of getPickerView that builds a FutureDateWheelPicker, so this
        // cast depends on passing exactly 3.
        FutureDateWheelPicker timePicker = (FutureDateWheelPicker) getPickerView(context, style_, 3);
        // This picker is seeded with epoch milliseconds, not with separate date and time fields as
        // the other two time pickers are.
        timePicker.setPickedTime(calendar.getTimeInMillis());
        PickerDialog pickerDialog = WheelPickerDialogs.createPickerDialog(context, style_, timePicker);
        pickerDialog.show();
        pickerDialog.setRightBtnClickListener(new FutureTimeConfirmListener(listener, timePicker));
    }

    /**
     * 选择日期+时间
     *
     * @param context   上下文对象
     * @param time      时间
     * @param style     样式
     * @param listener  数据回调
     */
    public static void showDateTimePicker(Context context, @Nullable Date time, @Nullable PickerStyle style, ChangeListener listener) {
        //进行日历与时间的转换
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time == null ? new Date() : time);

        PickerStyle style_ = resolveStyle(context, style);
        DateWheelPicker dateTimePicker = (DateWheelPicker) getPickerView(context, style_, 2);
        // Calendar.MONTH is zero-based (January is 0) and is passed through unchanged, so the
        // picker receives zero-based months.
        dateTimePicker.setCurrentTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        dateTimePicker.setCurrentDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // refresh() is called once, after both the time and the date have been set.
        dateTimePicker.refresh();
        PickerDialog pickerDialog = WheelPickerDialogs.createPickerDialog(context, style_, dateTimePicker);
        pickerDialog.show();
        pickerDialog.setRightBtnClickListener(new DateTimeConfirmListener(listener, dateTimePicker));
    }

    /**
     * 选择日期
     *
     * @param context   上下文对象
     * @param time      时间
     * @param style     样式
     * @param listener  数据回调
     */
    public static void showDatePicker(Context context, @Nullable Date time, @Nullable PickerStyle style, ChangeListener listener) {
        //进行日历与时间的转换
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time == null ? new Date() : time);

        PickerStyle style_ = resolveStyle(context, style);
        // Type 1 fixes the year range to the hundred years ending at the current year. If the
        // current year is Y, the range is Y-100 to Y, so this picker offers no future years.
        DateWheelPicker datePicker = (DateWheelPicker) getPickerView(context, style_, 1);
        datePicker.setCurrentDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePicker.refresh();
        PickerDialog pickerDialog = WheelPickerDialogs.createPickerDialog(context, style_, datePicker);
        pickerDialog.show();
        pickerDialog.setRightBtnClickListener(new DateConfirmListener(listener, datePicker));
    }

    /**
     * 单项文本选择
     *
     * @param context   上下文对象
     * @param selected  选中项数据
     * @param data      数据列表
     * @param style     样式
     * @param listener  数据回调
     */
    public static <T> void showSingleTextPicker(Context context, @Nullable T selected, @NonNull List<T> data, @Nullable PickerStyle style, DataPickListener listener) {
        PickerStyle style_ = resolveStyle(context, style);
        SingleTextWheelPicker singlePicker = new SingleTextWheelPicker(context);
        applyPickerStyle(singlePicker, style_);
        singlePicker.setAdapter(new ListWheelAdapter(data));
        // Any negative index is clamped to 0, so the wheel starts on the first item.
        int selectedIndex = ItemTextFormatter.indexOf(selected, data);
        singlePicker.setCurrentItem(selectedIndex < 0 ? 0 : selectedIndex);
        PickerDialog pickerDialog = WheelPickerDialogs.createPickerDialog(context, style_, singlePicker);
        pickerDialog.show();
        // The confirm listener receives the same data list that backs the adapter.
        pickerDialog.setRightBtnClickListener(new SingleTextConfirmListener(listener, singlePicker, data));
    }

    /**
     * 联动选择
     *
     * @param context     上下文对象
     * @param selected    默认选中
     * @param data        数据列表
     * @param style       样式
     * @param listener    数据回调
     */
    public static <T> void showLinkagePicker(Context context, @Nullable List<Integer> selected, @NonNull List<List<?>> data, @Nullable PickerStyle style, LinkageListener listener) {
        // Delegates with autoHandleData false and no cascade listener.
        WheelPickerDialogs.showLinkagePicker(context, selected, data, style, false, listener, null);
    }

    /**
     * 联动选择
     *
     * @param context           上下文对象
     * @param selected          默认选中
     * @param data              数据列表
     * @param style             样式
     * @param listener          数据回调
     * @param cascadeListener   联动监听
     */
    public static <T> void showLinkagePicker(
            Context context,
            @Nullable List<Integer> selected,
            @NonNull List<List<?>> data,
            @Nullable PickerStyle style,
            LinkageListener listener,
            CascadeListener cascadeListener
    ) {
        // Delegates with autoHandleData false and passes the given cascade listener through.
        WheelPickerDialogs.showLinkagePicker(context, selected, data, style, false, listener, cascadeListener);
    }

    /**
     * 联动选择
     *
     * @param context           上下文对象
     * @param selected          默认选中
     * @param data              数据列表
     * @param style             样式
     * @param autoHandleData    是否自动处理数据源
     * @param listener          数据回调
     * @param cascadeListener   联动监听
     */
    public static <T> void showLinkagePicker(
            Context context,
            @Nullable List<Integer> selected,
            @NonNull List<List<?>> data,
            @Nullable PickerStyle style,
            boolean autoHandleData,
            LinkageListener listener,
            CascadeListener cascadeListener
    ) {
        PickerStyle style_ = resolveStyle(context, style);
        CascadeWheelPicker multiPicker;
        // When true, WheelData.build merges the selection and the columns into one list for a
        // different constructor. Otherwise the raw lists go straight to the picker.
        if (autoHandleData) {
            //自动处理数据源
            List<WheelData> wheelData = WheelData.build(selected, data);
            multiPicker = new CascadeWheelPicker(context, wheelData);
        } else {
            //不自动处理数据源
            multiPicker = new CascadeWheelPicker(context, selected, data);
        }
        // cascadeListener is null when this is reached through the shortest overload, and it is
        // passed on unchanged.
        multiPicker.setOnCascadeWheelListener(cascadeListener);
        applyPickerStyle(multiPicker, style_);
        PickerDialog pickerDialog = WheelPickerDialogs.createPickerDialog(context, style_, multiPicker);
        pickerDialog.show();
        // PickerConfirmListener reads the picked values, indexes and data only when the button is
        // clicked, so it reports the wheel state at that moment.
        pickerDialog.setRightBtnClickListener(new PickerConfirmListener(listener, multiPicker));
    }

    /**
     * 根据选择器类型获取选择器View
     *
     * @param context   上下文对象
     * @param style     样式
     * @param type      选择的类型：1 年月日，2 年月日时分秒，3 基于当前时间
     * @return 选择器View
     */
    private static WheelPicker getPickerView(Context context, PickerStyle style, int type) {
        WheelPicker pickerView = null;
        Calendar c = Calendar.getInstance();//可以对每个时间域单独修改
        // The current year from the system clock anchors the year ranges of types 1 and 2.
        c.setTimeInMillis(System.currentTimeMillis());
        int currentYear = c.get(Calendar.YEAR);
        switch (type) {
            // 年月日
            case 1:
                //选择日期
                DateWheelPicker datePicker = new DateWheelPicker(context);
                // These are fixed arguments. Type 2 takes the same setting from the style instead.
                datePicker.setRange(112, 8);
                datePicker.setYearRange(currentYear - 100, currentYear);
                pickerView = datePicker;
                break;
            // 年月日时分秒
            case 2:
                DateWheelPicker dateTimePicker = new DateWheelPicker(context);
                dateTimePicker.setRange(style.getItemCount(), 0);
                // The style's min and max indexes are used as year offsets around the current
                // year. For example, minIndex 10 and maxIndex 5 give the range Y-10 to Y+5.
                dateTimePicker.setYearRange(currentYear - style.getMinIndex(), currentYear + style.getMaxIndex());
                pickerView = dateTimePicker;
                break;
            //年月日时分秒 基于当前时间
            case 3:
                FutureDateWheelPicker futureDatePicker = new FutureDateWheelPicker(context);
                // The future picker's duration comes from the style's format value.
                futureDatePicker.setFutureDuration(style.getFormat());
                pickerView = futureDatePicker;
                break;
        }
        // Every built picker is styled here, so callers of getPickerView don't apply the style
        // again.
        applyPickerStyle(pickerView, style);
        return pickerView;
    }

    /**
     * 应用Picker样式
     *
     * @param picker    WheelPicker实例
     * @param style     参考样式
     */
    private static void applyPickerStyle(WheelPicker picker, PickerStyle style) {
        // The curtain color fills the wheel view's background, and the label space becomes equal
        // top and bottom padding.
        picker.getWheelView().setBackgroundColor(style.getCurtainColor());
        picker.getWheelView().setPadding(0, style.getLabelSpace(), 0, style.getLabelSpace());
        picker.setTextColor(style.getTextColor());
        picker.setVisibleItemCount(style.getVisibleItemCount());
        picker.setTextSize(style.getTextSize());
        picker.setItemSpace(style.getItemSpace());
        picker.setLineColor(style.getDividerColor());
        picker.setLineWidth(style.getDividerWidth());
        // The indicator takes two colors: the indicator color, then the selected color.
        picker.setIndicatorColors(style.getIndicatorColor(), style.getSelectedColor());
        // Fling speed, fade ratio and curvature from the style map onto the picker's scroll move,
        // scroll animation and overscroll settings.
        picker.setScrollMoveFactor(style.getFlingSpeed());
        picker.setScrollAnimFactor(style.getFadeRatio());
        picker.setScrollOverOffset(style.getCurvature());
    }

    /**
     * 创建选择器
     *
     * @param context       上下文对象
     * @param style         参考样式
     * @param pickerView    选择器View
     * @return 弹窗
     */
    private static PickerDialog createPickerDialog(Context context, @Nullable PickerStyle style, WheelPicker pickerView) {
        PickerDialog pickerDialog = new PickerDialog(context);
        // With a null style the dialog keeps its own defaults for the title bar, buttons and
        // divider.
        if (style != null) {
            pickerDialog.setTopBackgroundColor(style.getTitleBackgroundColor());
            pickerDialog.setTitleColor(style.getTitleColor());
            pickerDialog.setCancelColor(style.getSelectedTextColor());
            pickerDialog.setConfirmColor(style.getConfirmColor());
            pickerDialog.setTitleSize(style.getTitleSize());
            pickerDialog.setCancelSize(style.getCancelSize());
            pickerDialog.setConfirmSize(style.getConfirmSize());
            pickerDialog.setDividerColor(style.getDialogDividerColor());
        }
        // The dialog hosts the picker's wheel view, not the picker object, so the picker stays
        // reachable only through the confirm listener.
        pickerDialog.setPickerView(pickerView.getWheelView());
        return pickerDialog;
    }

    /**
     * 处理风格
     *
     * @param context   上下文对象
     * @param style     样式
     * @return          返回样式
     */
    private static PickerStyle resolveStyle(Context context, @Nullable PickerStyle style) {
        // A fresh default style is built on each call that has no style, so the helpers below
        // always get a non-null style.
        return style != null ? style : PickerStyle.createDefault(context).build();
    }

}
