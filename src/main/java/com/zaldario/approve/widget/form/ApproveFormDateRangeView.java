/*
 * Shows a date-range form row where the user can pick or clear a start and end time. It displays
 * them as "start ~ end" with an optional day, hour and minute span, and reports changes to a
 * registered callback. initFormDateRange stores the bean, loads its current value and wires the
 * clear and pick handlers. Both handlers write into the shared range bean, store it back as the
 * bean's value, refresh the display through updateTextContentByValue and then call the callback.
 * The static helpers convert between strings and Calendar using the bean's format, falling back to
 * a pattern with seconds when none is set.
 */
package com.zaldario.approve.widget.form;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveDateRangeResBean;
import com.zaldario.approve.bean.ApproveEditDrawingBean;
import com.zaldario.approve.utils.ApproveViewUtils;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.widget.datetop.DateTopRangePickerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ApproveFormDateRangeView extends LinearLayout {
    private TextView tv_startDateTitle, tv_startDateValue, tv_desc;
    private View ll_parent,tv_clear;
    private LinearLayout ll_startDate;
    /**
     * 表单项数据
     */
    private ApproveEditDrawingBean drawingBean;
    /**
     * 回調接口 用戶通知 表格绘制中心
     */
    private FormDateRangeCallBack rangeCallBack;
    /**
     * One range object is created per initFormDateRange call and mutated in place by clearing,
     * picking and reloading; the same instance is assigned back to the bean's value.
     */
    ApproveDateRangeResBean rangeResBean;
    private TextView tv_startDateIsRequired;//是否必填(*)
    private View view_read_only;
    private TextView tv_showInterval;//显示时间间隔

    /**
     * Both the clear and pick handlers call this listener without a null check, so it has to be
     * set before the user can interact with the row.
     */
    public void setRangeCallBack(FormDateRangeCallBack rangeCallBack) {
        this.rangeCallBack = rangeCallBack;
    }

    public ApproveFormDateRangeView(Context context) {
        super(context);
        initView(context);
    }

    public ApproveFormDateRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ApproveFormDateRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.approve_form_date_range_layout, this);
        tv_startDateTitle = view.findViewById(R.id.tv_startDateTitle);
        tv_startDateIsRequired = view.findViewById(R.id.tv_startDateIsRequired);
        tv_startDateValue = view.findViewById(R.id.tv_startDateValue);
        ll_startDate = view.findViewById(R.id.ll_startDate);
        ll_parent = view.findViewById(R.id.ll_parent);
        tv_clear=view.findViewById(R.id.tv_clear);
        view_read_only = view.findViewById(R.id.view_read_only);
        view_read_only.setOnClickListener(v -> {
        });
        tv_desc = view.findViewById(R.id.tv_desc);
        tv_showInterval = view.findViewById(R.id.tv_showInterval);
    }

    /**
     * These mirror the displayed range: they are set only when both ends are non-empty and are
     * null otherwise, and they seed the picker and drive the interval text.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * This must run before updateShowInterval or behavior can use the stored bean; calling it
     * again replaces the range object and re-registers both click handlers.
     */
    public void initFormDateRange(ApproveEditDrawingBean drawingBean) {
        this.drawingBean = drawingBean;
        rangeResBean = new ApproveDateRangeResBean();
        tv_desc.setVisibility(TextUtils.isEmpty(drawingBean.getDescByZhCN()) ? GONE : VISIBLE);
        tv_desc.setText(Html.fromHtml(drawingBean.getDescByZhCN()));
        //文本框显示已选的时间范围
        updateTextContentByValue();
        tv_startDateValue.setHint(drawingBean.getPlaceholderByZhCN());
        tv_startDateTitle.setText(drawingBean.getLabelByZhCN());

        tv_startDateIsRequired.setVisibility(drawingBean.isRequired ? VISIBLE : GONE);
        ll_startDate.setOnClickListener(view -> showDateRangePicker(drawingBean, rangeResBean));
        // Clearing nulls both ends, writes the emptied range back as the value and refreshes the
        // display, which also hides the interval label and the clear icon.
        tv_clear.setOnClickListener(v -> {
                    rangeResBean.startTime = null;
                    rangeResBean.endTime = null;
                    drawingBean.value = rangeResBean;
                    updateTextContentByValue();

                    rangeCallBack.callBack(rangeResBean);
                }
        );
        behavior(drawingBean);
    }


    private void updateClearIconVisibility(ApproveEditDrawingBean drawingBean) {

           // This reads the displayed text rather than the range, so it must run after
           // updateTextContentByValue has set that text; the icon appears only if the bean allows
           // clearing and a range is shown.
           String startTime= tv_startDateValue.getText().toString();
           if(drawingBean!=null&&drawingBean.hasClear&&!TextUtils.isEmpty(startTime))
           {
               tv_clear.setVisibility(View.VISIBLE);
           }
           else
           {tv_clear.setVisibility(View.GONE);

           }
    }

    private void updateTextContentByValue() {

        //无值时清空时间范围
        if (drawingBean.value == null) {
            rangeResBean.startTime = null;
            rangeResBean.endTime = null;
        } else {
            // 将 value 转换为 ApproveDateRangeResBean
            ApproveDateRangeResBean tempRangeResBean = GsonUtil.Companion.getInstance().fromJson(GsonUtil.Companion.getInstance().toJson(drawingBean.value), new TypeToken<ApproveDateRangeResBean>() {
            }.getType());
            if (tempRangeResBean != null) {
                rangeResBean.startTime = tempRangeResBean.startTime;
                rangeResBean.endTime = tempRangeResBean.endTime;
            }
        }

        // A range with only one end counts as empty: nothing is shown and both mirrors are
        // cleared.
        if (TextUtils.isEmpty(rangeResBean.startTime) || TextUtils.isEmpty(rangeResBean.endTime)) {
            tv_startDateValue.setText("");
            mStartTime = null;
            mEndTime = null;
            tv_showInterval.setVisibility(GONE);
        } else {
            tv_startDateValue.setText(rangeResBean.startTime + " ~ " + rangeResBean.endTime);
            mStartTime = rangeResBean.startTime;
            mEndTime = rangeResBean.endTime;
        }
        updateShowInterval();

        updateClearIconVisibility(drawingBean);

    }

    public void updateShowInterval() {
        if (mEndTime == null || mStartTime == null || !drawingBean.showInterval) {
            tv_showInterval.setVisibility(GONE);
            return;
        }
        // Falls back to a full date-time pattern so parsing still works when the bean has no
        // format.
        String format = TextUtils.isEmpty(drawingBean.format) ? "yyyy-MM-dd HH:mm:ss" : drawingBean.format;
        Calendar startCalendar = stringToCalendar(mStartTime, format);
        Calendar endCalendar = stringToCalendar(mEndTime, format);

        long lmStart = startCalendar.getTimeInMillis();
        long lmEnd = endCalendar.getTimeInMillis();

        // Worked example: a span of 95,400,000 ms gives 95,400 s, 1,590 min and 26 h. That is 1
        // day, 26 % 24 = 2 hours and 1,590 % 60 = 30 minutes, shown as 1天2小时30分钟, and leftover
        // seconds are dropped.
        long allSeconds = (lmEnd - lmStart) / 1000;//两个时间换算成秒
        long allMinute = allSeconds / 60;//换算成分钟
        long allHours = allMinute / 60;//换算成小时
        long allDays = allHours / 24;//换算成天

        StringBuffer intervalBuffer = new StringBuffer();
        if (allDays > 0) {
            intervalBuffer.append(allDays + "天");
        }
        long leftoverHours = allHours % 24;//剩下小时
        if (leftoverHours > 0) {
            intervalBuffer.append(leftoverHours + "小时");
        }
        long leftoverMinute = allMinute % 60;//剩下分钟
        if (leftoverMinute > 0) {
            intervalBuffer.append(leftoverMinute + "分钟");
        }
        // Nothing is appended for a span under one minute or for an end before the start, because
        // Java's remainder keeps the negative sign, so the label is hidden in those cases.
        if (intervalBuffer.length() > 0) {
            tv_showInterval.setVisibility(VISIBLE);
            tv_showInterval.setText(intervalBuffer.toString());
        } else {
            tv_showInterval.setVisibility(GONE);
        }

    }


    /**
     * 显示隐藏逻辑
     *
     * @param drawingBean
     */
    public void behavior(ApproveEditDrawingBean drawingBean) {
        //(否)为显示 (是)为隐藏
        ll_parent.setVisibility(drawingBean.isHiddenView() ? View.GONE : View.VISIBLE);
        ApproveViewUtils.setFocusable(ll_parent, !drawingBean.isReadOnly());
        // Hidden rows take no space (GONE), and a read-only row shows the overlay that consumes
        // taps through its empty click listener.
        view_read_only.setVisibility(drawingBean.isReadOnly() ? View.VISIBLE : View.GONE);

    }

    /**
     * 显示 时间选择器
     *
     * @param drawingBean
     * @param rangeResBean
     */
    private void showDateRangePicker(ApproveEditDrawingBean drawingBean, ApproveDateRangeResBean rangeResBean) {
        //年月日时分秒 , 默认只显示年月日
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        // The type flags are year, month, day, hour, minute and second, and each is switched by
        // whether the pattern contains its token, with year checked case-insensitively. For
        // yyyy-MM-dd HH:mm this gives true, true, true, true, true, false.
        String format = drawingBean.format;//yyyy-MM-dd HH:mm
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        if (!TextUtils.isEmpty(format)) {
            if (!format.toLowerCase().contains("yyyy")) {
                type[0] = false;
            }
            if (!format.contains("MM")) {
                type[1] = false;
            }
            if (!format.contains("dd")) {
                type[2] = false;
            }
            if (format.contains("HH")) {
                type[3] = true;
            }
            // The check is case-sensitive, so MM for month does not turn on the minute column.
            if (format.contains("mm")) {
                type[4] = true;
            }
            if (format.contains("ss")) {
                type[5] = true;
            }
        }

        // Type 1 sets the earliest selectable moment to today at 00:00:00, and type 2 caps the
        // latest at the current time. Empty, 0 or any other value leaves both limits null.
        Calendar startDate = null;//可选范围起始限制
        Calendar endDate = null;//可选范围结束限制
        //disabledDateType 为 1 或 2 时限制可选范围
        if (TextUtils.isEmpty(drawingBean.disabledDateType) || TextUtils.equals("0", drawingBean.disabledDateType)) {

        } else if (TextUtils.equals("1", drawingBean.disabledDateType)) {
            startDate = Calendar.getInstance();//今天零点
            startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        } else if (TextUtils.equals("2", drawingBean.disabledDateType)) {
            endDate = Calendar.getInstance();//当前时间
        }
        String finalFormat = format;
        // With no current range the mirrors are null and stringToCalendar returns the current
        // time, so the picker opens on now. On confirm, the chosen calendars are formatted with
        // the same pattern, stored as the value, redisplayed and reported.
        new DateTopRangePickerUtil(getContext(), type, stringToCalendar(mStartTime, format), stringToCalendar(mEndTime, format), startDate, endDate, (startCalendar, endCalendar) -> {
                rangeResBean.startTime = calendarToString(startCalendar, finalFormat);
                rangeResBean.endTime = calendarToString(endCalendar, finalFormat);

                drawingBean.value = rangeResBean;
                updateTextContentByValue();
                rangeCallBack.callBack(rangeResBean);
            }
        );

    }

    /**
     * 根据字符串与自定義的 format 换算成日期Calendar
     */
    public static Calendar stringToCalendar(String currentTime, String formatType) {
        // Empty input and unparseable input both yield the current time, since a failed parse
        // leaves the freshly created calendar untouched.
        if (TextUtils.isEmpty(currentTime)) {
            return Calendar.getInstance();
        }
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        try {
            calendar.setTime(formatter.parse(currentTime));// Parse the time
        } catch (ParseException e) {
        }
        return calendar;
    }

    /**
     * 将日期Calendar  根据参数中的format 转换为字符串
     *
     * @param calendar 日期
     * @param format   格式
     * @return 返回转换成的字符串
     */
    public static String calendarToString(Calendar calendar, String format) {
        if (calendar == null) {
            return null;
        }
        SimpleDateFormat formatter = null;
        Date date = calendar.getTime();
        try {
            // An invalid pattern makes the SimpleDateFormat constructor throw, which is caught and
            // turned into a null result, the same result a null calendar gets.
            formatter = new SimpleDateFormat(format);
            return formatter.format(date);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 更新选中控件回调
     */
    public interface FormDateRangeCallBack {

        /**
         * Receives the updated range object after each clear or pick.
         */
        void callBack(Object value);

    }
}
