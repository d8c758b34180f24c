/*
 * Shows a time picker for choosing a start value and an end value, both kept as strings in
 * dateFormat. The constructor seeds selectedDate from start and builds the picker with a custom
 * layout whose callback grabs the two header rows and wires their clicks, then shows it at once.
 * index records which row is active: tapping a row switches it, and each wheel change writes the
 * formatted value into startTime or endTime and its labels. On confirm the two values are compared
 * as timestamps and passed to SubmitOnClick only when end is not earlier than start.
 */
package com.zaldario.utils.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zaldario.approve.utils.BopDateUtil;
import com.zaldario.utils.base.resources.R;

import java.util.Calendar;
import java.util.Date;

public class BopDateRangePickerUtil {
    /**
     * 0 while the start row is being edited, 1 for the end row. It starts at 0 to match the start
     * row that initListeners highlights.
     */
    private int index = 0;
    //开始时间、结束时间
    private String startTime, endTime;
    /**
     * Built and shown by the constructor; the confirm and cancel listeners dismiss it.
     */
    private TimePickerView pickerView;
    /**
     * These views stay null until the layout callback given to setLayoutRes runs during build, so
     * nothing may touch them before then.
     */
    private RelativeLayout rlStart, rlEnd;
    private ImageView ivStart, ivEnd;
    private TextView tvStartTime, tvStartWeek, tvEndTime, tvEndWeek;
    /**
     * Shared wheel position: seeded by the constructor and reloaded from startTime or endTime by
     * startMonth and endMonth.
     */
    private Calendar selectedDate = Calendar.getInstance();//系统当前时间

    /**
     * dateFormat must be non-null, since equals is called on it. start and end are used only when
     * both are non-empty; otherwise both default to the current time.
     */
    public BopDateRangePickerUtil(final Context context, boolean[] type, final String dateFormat, String start, String end, SubmitOnClick submitOnClick) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are 0-based, so 0 here is January and 11 on the next line is December.
        // These two values bound the wheels through setRangDate.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);//2100年12月31日

        // Only start seeds the wheels. Calendar.set changes only the given fields, so for yyyy the
        // month, day and time stay at the current moment, and a pattern not listed leaves
        // selectedDate at now.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            Date dateStart = BopDateUtil.parseServerTime(start, dateFormat);
            if (dateFormat.equals("yyyy")) {
                selectedDate.set(Calendar.YEAR,
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "yyyy")));
            } else if (dateFormat.equals("yyyy-MM")) {
                selectedDate.set(
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "yyyy")),
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "MM")),
                        0);
            } else if (dateFormat.equals("yyyy-MM-dd")) {
                // A month text of 05 parses to 5, and subtracting 1 gives 4, the 0-based Calendar
                // value for that month.
                selectedDate.set(
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "yyyy")),
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "MM")) - 1,
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "dd")));
            } else if (dateFormat.equals("yyyy-MM-dd HH:mm")) {
                selectedDate.set(
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "yyyy")),
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "MM")) - 1,
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "dd")),
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "HH")),
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "mm")));
            } else if (dateFormat.equals("yyyy-MM-dd HH:mm:ss")) {
                selectedDate.set(
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "yyyy")),
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "MM")) - 1,
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "dd")),
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "HH")),
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "mm")),
                        Integer.parseInt(BopDateUtil.getDateStr(dateStart, "ss")));
            }
        }

        // This select callback does nothing; values reach the caller only through the confirm
        // button below.
        pickerView = new TimePickerBuilder(context, (date, v) -> {
        })
                .setType(type)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xFF1890FF)
                .setCancelColor(0xFF1F2329)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setItemVisibleCount(5)
                .isAlphaGradient(true)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideColor(0x00000000)
                .setTimeSelectChangeListener(date -> {
                    // Runs on wheel changes, so the active row's time and weekday labels update
                    // live rather than only on confirm.
                    String dateStr = BopDateUtil.getDateStr(date, dateFormat);
                    // index picks which value the wheel edits; the row is then restyled by
                    // startMonth or endMonth.
                    if (index == 0) {
                        startTime = dateStr;
                        tvStartTime.setText(startTime);
                        tvStartWeek.setText(BopDateUtil.getWeek(startTime));
                        startMonth(context, dateFormat);
                    } else {
                        endTime = dateStr;
                        tvEndTime.setText(endTime);
                        tvEndWeek.setText(BopDateUtil.getWeek(endTime));
                        endMonth(context, dateFormat);
                    }
                })
                .setLayoutRes(R.layout.bop_date_range_picker_layout, v -> {
                    // Runs while build inflates the custom layout, before show, and fills the view
                    // fields that the other methods rely on.
                    TextView tv_left_cancel = v.findViewById(R.id.tv_left_cancel);
                    TextView tv_right_sure = v.findViewById(R.id.tv_right_sure);
                    tv_left_cancel.setText("取消");
                    tv_right_sure.setText("完成");
                    rlStart = v.findViewById(R.id.rl_start);
                    rlEnd = v.findViewById(R.id.rl_end);
                    ivStart = v.findViewById(R.id.iv_start);
                    ivEnd = v.findViewById(R.id.iv_end);
                    tvStartTime = v.findViewById(R.id.tv_start_time);
                    tvStartWeek = v.findViewById(R.id.tv_start_week);
                    tvEndTime = v.findViewById(R.id.tv_end_time);
                    tvEndWeek = v.findViewById(R.id.tv_end_week);
                    // Must follow the lookups above because it writes to those views.
                    initListeners(context, dateFormat, start, end);
                    tv_right_sure.setOnClickListener(sureView -> {
                        // Both strings are converted to timestamps with dateFormat and compared.
                        // Equal values pass, so a range whose end equals its start is accepted.
                        Long endStamp = Long.parseLong(BopDateUtil.date2TimeStamp(endTime, dateFormat));
                        Long startStamp = Long.parseLong(BopDateUtil.date2TimeStamp(startTime, dateFormat));
                        // An end earlier than start keeps the picker open and shows a toast saying
                        // the end time cannot be earlier than the start time.
                        if (endStamp < startStamp) {
                            Toast.makeText(context, "结束时间不能低于开始时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        pickerView.dismiss();
                        if (submitOnClick != null) {
                            submitOnClick.callBack(startTime, endTime);
                        }
                    });
                    tv_left_cancel.setOnClickListener(cancelView -> pickerView.dismiss());
                }).build();
        pickerView.show();
    }


    /**
     * Sets the initial labels and row click handlers. If either start or end is empty, both become
     * the current time formatted with dateFormat, and the end row shows that same value.
     */
    private void initListeners(final Context context, final String dateFormat, String start, String end) {
        String timstamp = BopDateUtil.timeStamp2Date(new Date().getTime(), dateFormat);
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            startTime = timstamp;
            endTime = timstamp;
            tvStartTime.setText(startTime);
            tvStartWeek.setText(BopDateUtil.getWeek(startTime));
            tvEndTime.setText(startTime);
            tvEndWeek.setText(BopDateUtil.getWeek(startTime));
        } else {
            startTime = start;
            endTime = end;
            tvStartTime.setText(start);
            tvStartWeek.setText(BopDateUtil.getWeek(startTime));
            tvEndTime.setText(endTime);
            tvEndWeek.setText(BopDateUtil.getWeek(endTime));
        }
        // The start row is highlighted first, matching index 0.
        startMonth(context, dateFormat);
        rlStart.setOnClickListener(view -> {
            // index is set before restyling so that later wheel changes write to startTime.
            index = 0;
            ivStart.setVisibility(View.VISIBLE);
            ivEnd.setVisibility(View.INVISIBLE);
            startMonth(context, dateFormat);
            pickerView.returnData();
        });
        rlEnd.setOnClickListener(view -> {
            index = 1;
            ivEnd.setVisibility(View.VISIBLE);
            ivStart.setVisibility(View.INVISIBLE);
            endMonth(context, dateFormat);
            pickerView.returnData();
        });
    }

    /**
     * Highlights the end row with white text and returns the start row to its normal colors, then
     * reloads selectedDate from endTime. Only yyyy-MM-dd and yyyy-MM-dd HH:mm are reloaded; for
     * other formats selectedDate keeps its previous value.
     */
    private void endMonth(Context context, String dateFormat) {
        tvStartTime.setTextColor(context.getResources().getColor(R.color.color_2B2F36));
        tvStartTime.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tvStartWeek.setTextColor(context.getResources().getColor(R.color.color_8F959E));
        tvEndTime.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        tvEndTime.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tvEndWeek.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        Date dateEnd = BopDateUtil.parseServerTime(endTime, dateFormat);
        if (dateFormat.equals("yyyy-MM-dd")) {
            selectedDate.set(
                    Integer.parseInt(BopDateUtil.getDateStr(dateEnd, "yyyy")),
                    Integer.parseInt(BopDateUtil.getDateStr(dateEnd, "MM")) - 1,
                    Integer.parseInt(BopDateUtil.getDateStr(dateEnd, "dd")));
        } else if (dateFormat.equals("yyyy-MM-dd HH:mm")) {
            selectedDate.set(
                    Integer.parseInt(BopDateUtil.getDateStr(dateEnd, "yyyy")),
                    Integer.parseInt(BopDateUtil.getDateStr(dateEnd, "MM")) - 1,
                    Integer.parseInt(BopDateUtil.getDateStr(dateEnd, "dd")),
                    Integer.parseInt(BopDateUtil.getDateStr(dateEnd, "HH")),
                    Integer.parseInt(BopDateUtil.getDateStr(dateEnd, "mm")));
        }
    }

    /**
     * Mirror of endMonth: highlights the start row and reloads selectedDate from startTime, for
     * the same two formats only.
     */
    private void startMonth(Context context, String dateFormat) {
        tvEndTime.setTextColor(context.getResources().getColor(R.color.color_2B2F36));
        tvEndTime.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tvEndWeek.setTextColor(context.getResources().getColor(R.color.color_8F959E));
        tvStartTime.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        tvStartTime.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tvStartWeek.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        Date dateStart = BopDateUtil.parseServerTime(startTime, dateFormat);
        if (dateFormat.equals("yyyy-MM-dd")) {
            selectedDate.set(
                    Integer.parseInt(BopDateUtil.getDateStr(dateStart, "yyyy")),
                    Integer.parseInt(BopDateUtil.getDateStr(dateStart, "MM")) - 1,
                    Integer.parseInt(BopDateUtil.getDateStr(dateStart, "dd")));
        } else if (dateFormat.equals("yyyy-MM-dd HH:mm")) {
            selectedDate.set(
                    Integer.parseInt(BopDateUtil.getDateStr(dateStart, "yyyy")),
                    Integer.parseInt(BopDateUtil.getDateStr(dateStart, "MM")) - 1,
                    Integer.parseInt(BopDateUtil.getDateStr(dateStart, "dd")),
                    Integer.parseInt(BopDateUtil.getDateStr(dateStart, "HH")),
                    Integer.parseInt(BopDateUtil.getDateStr(dateStart, "mm")));
        }
    }

    /**
     * Receives the chosen start and end strings in dateFormat. It runs only after the
     * end-before-start check passes and the picker is dismissed.
     */
    public interface SubmitOnClick {
        void callBack(String startTime, String endTime);
    }
}
