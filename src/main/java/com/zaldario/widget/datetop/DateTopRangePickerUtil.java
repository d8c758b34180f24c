/*
 * Shows a wheel picker for choosing a start date and an end date, with two header tabs that decide
 * which of the two the wheels edit. Constructing the object does all the work: it copies the given
 * dates, picks the header patterns, builds the picker with a custom layout and shows it. The index
 * field links the parts: tab clicks set it, and the wheel change listener writes each scroll into
 * startTime when it is 0, otherwise into endTime. The finish button checks the range and hands
 * both calendars to the callback.
 */
package com.zaldario.widget.datetop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zaldario.widget.datetimepicker.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTopRangePickerUtil {
    /**
     * 3种选择模式的时间格式
     */
    private DateFormat format = new SimpleDateFormat(yyyy_MM_dd, Locale.getDefault());
    /**
     * initShowFormat replaces both formats in the constructor before any header text is set, so
     * these initial patterns never reach the screen.
     */
    private DateFormat formatWeek = new SimpleDateFormat("EE", Locale.getDefault());
    public static final String yyyy_MM_dd = "yyyy-MM-dd";

    private TextView tv_start_time, tv_end_time, tv_start_week, tv_end_week;
    private ImageView iv_start, iv_end;

    private TimePickerView pickerView;
    private RelativeLayout rl_start, rl_end;
    /**
     * 0 means the start tab is active and 1 the end tab. It starts at 0 to match the initial start
     * highlighting and the wheel date set from startTime.
     */
    private int index = 0;
    /**
     * Flags in the order year, month, day, hour, minute, second, matching the setLabel order; this
     * style shows year, month and day only.
     */
    private static final boolean[] STYLE_1 = {true, true, true, false, false, false};
    /**
     * The wheels write into these instances, and the callback receives the same objects, not
     * copies.
     */
    private Calendar startTime;//开始时间
    private Calendar endTime;//结束时间

    public interface SubmitOnClick {
        void callBack(Calendar startDate, Calendar endDate);
    }

    public DateTopRangePickerUtil(Context mContext, Calendar startDate, Calendar endDate, SubmitOnClick submitOnClick) {
        // Uses STYLE_1 and null bounds, so the main constructor falls back to its fixed year
        // range.
        this(mContext, STYLE_1, startDate, endDate, null, null, submitOnClick);
    }

    public DateTopRangePickerUtil(Context mContext, Calendar startDate, Calendar endDate, Calendar min, Calendar max, SubmitOnClick submitOnClick) {
        this(mContext, STYLE_1, startDate, endDate, min, max, submitOnClick);
    }

    /**
     * The dates and formats are set first because the layout callback formats both of them through
     * initListeners. type must be non-null with six entries, or initShowFormat throws.
     */
    public DateTopRangePickerUtil(final Context mContext, boolean[] type, Calendar startDate, Calendar endDate, Calendar min, Calendar max, final SubmitOnClick submitOnClick) {
        initStartTime(startDate);
        initEndTime(endDate);
        initShowFormat(type);
        if (min == null) {
            min = Calendar.getInstance();
            // Calendar months start at 0, so this is the first of January. set leaves the current
            // time of day unchanged.
            min.set(1900, 0, 1);//需满足此种格式要求不可将年份写为 00、01、02

        }
        if (max == null) {
            max = Calendar.getInstance();
            // Month 11 is December, so the upper bound is the last day of that year.
            max.set(2100, 11, 31);
        }
        // The select callback only logs; results reach the caller through the finish button and
        // submitOnClick.
        pickerView = new TimePickerBuilder(mContext, (date, v) -> {
            //选中事件回调
            Log.d(getClass().getSimpleName(), date.toString());
        })
                .setType(type)//设置类型
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)// 点击屏幕其他地方消失
                .isCyclic(false)
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(mContext.getResources().getColor( com.zaldario.resource.R.color.color_main))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(com.zaldario.resource.R.color.color_text_h1))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(startTime)// 如果不设置的话，默认是系统时间
                .setRangDate(min, max)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setItemVisibleCount(5)//可见选项的数量
                .isAlphaGradient(false)//是否开启透明度渐变
                .setLineSpacingMultiplier(4f)
                .setOutSideColor(0x66000000)
                .setTimeSelectChangeListener(date -> {
                    //滚轮变化事件回调
                    if (index == 0) {
                        // Scrolls update whichever date the active tab owns. startMonth and
                        // endMonth refresh its header and push the same date back to the wheels.
                        startTime.setTime(date);
                        startMonth(mContext);
                    } else {
                        endTime.setTime(date);
                        endMonth(mContext);
                    }
                }).setLayoutRes(R.layout.datetop_range_picker_layout, v -> {
                    // These ids must exist in datetop_range_picker_layout; a missing view is null
                    // here and fails on its first use.
                    TextView tv_left_cancel = (TextView) v.findViewById(R.id.tv_left_cancel);
                    TextView tv_right_sure = (TextView) v.findViewById(R.id.tv_right_sure);
                    tv_left_cancel.setText("取消");
                    tv_right_sure.setText("完成");

                    rl_start = (RelativeLayout) v.findViewById(R.id.rl_start);
                    rl_end = (RelativeLayout) v.findViewById(R.id.rl_end);
                    iv_start = (ImageView) v.findViewById(R.id.iv_start);
                    iv_end = (ImageView) v.findViewById(R.id.iv_end);
                    tv_start_time = (TextView) v.findViewById(R.id.tv_start_time);
                    tv_start_week = (TextView) v.findViewById(R.id.tv_start_week);
                    tv_end_time = (TextView) v.findViewById(R.id.tv_end_time);
                    tv_end_week = (TextView) v.findViewById(R.id.tv_end_week);

                    // Must follow the assignments above, because it writes both headers
                    // immediately.
                    initListeners(mContext);

                    //-点击完成
                    tv_right_sure.setOnClickListener(v1 -> {
                        // Compares instants, so equal dates pass. If the end is one day before the
                        // start, the toast shows and the picker stays open.
                        if (endTime.getTimeInMillis() < startTime.getTimeInMillis()) {
                            Toast.makeText(mContext, "结束时间不能低于开始时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The picker closes before the callback runs; with a null callback the tap
                        // only closes it.
                        pickerView.dismiss();
                        if (submitOnClick != null)
                            submitOnClick.callBack(startTime, endTime);
                    });
                    tv_left_cancel.setOnClickListener(v2 -> pickerView.dismiss());
                    // A tap on the layout root that no child handles closes the picker without
                    // reporting anything.
                    v.setOnClickListener(v3 -> pickerView.dismiss());
                })
                .build();
        pickerView.show();
    }

    /**
     * 初始化开始时间
     */
    private void initStartTime(Calendar time) {
        // Always a fresh Calendar, so scrolling never changes the caller's object; with null input
        // the current time is used.
        startTime = Calendar.getInstance();
        if (time != null) {
            startTime.setTime(time.getTime());
        }
    }

    /**
     * 初始化结束时间
     */
    private void initEndTime(Calendar time) {
        endTime = Calendar.getInstance();
        if (time != null) {
            endTime.setTime(time.getTime());
        }
    }

    private void initShowFormat(boolean[] type) {
        // A null array fails on reading its length; arrays of any other length are rejected.
        if (type.length != 6) {
            throw new IllegalArgumentException("The argument types must be 6 size");
        }

        String format_str = "yyyy-MM-dd";
        String format_week_str = "";

        // Only the first three flags pick the pattern: year alone gives yyyy, year plus month
        // gives yyyy-MM, and every other mix gives yyyy-MM-dd with a weekday. STYLE_1 (true, true,
        // true) takes that last branch.
        if (type[0] && !type[1] && !type[2]) {
            format_str = "yyyy";
        } else if (type[0] && type[1] && !type[2]) {
            format_str = "yyyy-MM";
        } else {
            format_str = "yyyy-MM-dd";
            format_week_str = "EE";
        }
        format = new SimpleDateFormat(format_str, Locale.getDefault());
        formatWeek = new SimpleDateFormat(format_week_str, Locale.getDefault());
    }

    private void initListeners(Context mContext) {

        // The later call decides the highlighted tab and the wheel date, so calling startMonth
        // last leaves the start tab selected, as index 0 expects.
        endMonth(mContext);
        startMonth(mContext);

        //开始时间点击事件
        rl_start.setOnClickListener(view -> {
            // index must change before startMonth so that later scrolls land in startTime;
            // startMonth then loads startTime into the wheels.
            index = 0;
            iv_start.setVisibility(View.VISIBLE);
            iv_end.setVisibility(View.INVISIBLE);
            startMonth(mContext);
            pickerView.returnData();
        });

        //结束时间点击事件
        rl_end.setOnClickListener(view -> {
            // Mirrors the start tab: scrolls now go to endTime, and the wheels are reloaded from
            // it.
            index = 1;
            iv_end.setVisibility(View.VISIBLE);
            iv_start.setVisibility(View.INVISIBLE);
            endMonth(mContext);
            pickerView.returnData();
        });
    }

    private void startMonth(Context mContext) {
        // The tab being selected gets white text and the other tab dark and grey text; endMonth
        // applies the same styling in reverse.
        tv_end_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_2B2F36));
        tv_end_time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tv_end_week.setTextColor(ContextCompat.getColor(mContext, R.color.color_8F959E));

        tv_start_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        tv_start_time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tv_start_week.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));

        // The text follows the patterns chosen by initShowFormat, for example yyyy-MM-dd plus a
        // short weekday with STYLE_1.
        tv_start_time.setText(format.format(startTime.getTime()));
        tv_start_week.setText(formatWeek.format(startTime.getTime()));

        // pickerView is assigned only when build() returns, so earlier calls update the headers
        // but leave the wheels alone.
        if (pickerView != null) {
            pickerView.setDate(startTime);
        }
    }

    private void endMonth(Context mContext) {

        tv_start_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_2B2F36));
        tv_start_time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tv_start_week.setTextColor(ContextCompat.getColor(mContext, R.color.color_8F959E));

        tv_end_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        tv_end_time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tv_end_week.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));

        tv_end_time.setText(format.format(endTime.getTime()));
        tv_end_week.setText(formatWeek.format(endTime.getTime()));

        if (pickerView != null) {
            // Same guard as in startMonth; before build() returns, only the end header is
            // refreshed.
            pickerView.setDate(endTime);
        }
    }
}
