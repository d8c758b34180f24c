/*
 * Shows a two-sided date range picker as soon as it is constructed, with a start field and an end
 * field above one shared wheel. The field set by pickTarget receives each wheel change, and the
 * field is redrawn with its weekday. The calendar field always holds the active side's value, so
 * switching sides moves the wheel to that side's stored value. Submit passes both strings to the
 * listener only when the end is not earlier than the start.
 */
package app.common;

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
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zaldario.utils.base.resources.R;

import java.util.Calendar;
import java.util.Date;

public class BluetoothAdapterEvent {
    private TimePickerView pickerView;
    private RelativeLayout rlStart;
    private RelativeLayout rlEnd;
    private ImageView ivStart;
    private ImageView ivEnd;
    private TextView tvStartTime;
    private TextView tvStartWeek;
    private TextView tvEndTime;
    private TextView tvEndWeek;
    private String startDate;
    private String endDate;
    /**
     * Read by the wheel change callback to decide which of startDate and endDate a scroll
     * overwrites; only the two row click handlers change it.
     */
    private int pickTarget = 0; // 0开始时间；1结束时间
    /**
     * Shared by both sides: highlightStart and highlightEnd overwrite it with the active side's
     * value, and the row click handlers push it into the wheel with setDate.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Builds and shows the dialog in one step, so callers only construct it; the result arrives
     * later through listener. Both dates, when given, must be in dateFormat because they are
     * parsed and shown as is.
     */
    public BluetoothAdapterEvent(Context context, boolean[] type, final String dateFormat, String pStartDate, String pEndDate, final OnDateRangeSelectListener listener) {
        Calendar startCal = Calendar.getInstance();
        // Month is zero-based, so these bounds are 1 January 1900 and 31 December 2100 for the
        // wheel range.
        startCal.set(1900, 0, 1);
        Calendar endCal = Calendar.getInstance();
        endCal.set(2100, 11, 31);
        //在初始化的时间也要赋值年月日的值，否则初始化的时间是今天
        if (!TextUtils.isEmpty(pStartDate) && !TextUtils.isEmpty(pEndDate)) {
            // Only the start date seeds the wheel, so the dialog opens on the start side; the end
            // date is used only for display in bindDates.
            Date date = DateFormatter.parse(pStartDate, dateFormat);
            if (dateFormat.equals("yyyy-MM-dd")) {
                // Each part is printed with its own pattern and read back as an int; "MM" minus 1
                // maps month 03 to Calendar index 2. Hour and minute stay at the current time here
                // because the three-argument set leaves them unchanged.
                calendar.set(Integer.parseInt(DateFormatter.formatDate(date, "yyyy")), Integer.parseInt(DateFormatter.formatDate(date, "MM")) - 1, Integer.parseInt(DateFormatter.formatDate(date, "dd")));

            } else if (dateFormat.equals("yyyy-MM-dd HH:mm")) {
                // For any format other than these two, the calendar keeps the current time and the
                // wheel opens on it.
                calendar.set(Integer.parseInt(DateFormatter.formatDate(date, "yyyy")), Integer.parseInt(DateFormatter.formatDate(date, "MM")) - 1, Integer.parseInt(DateFormatter.formatDate(date, "dd")), Integer.parseInt(DateFormatter.formatDate(date, "HH")), Integer.parseInt(DateFormatter.formatDate(date, "mm")));

            }
        }

        // The selection callback is empty; results are delivered only through the custom submit
        // button below.
        pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

            }
        })//年月日时分秒 的显示与否
                .setType(type)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubmitTextSize(16)//确定按钮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setCancelable(false)
                .setOutSideCancelable(false)
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(0xFF1890FF)//确定按钮文字颜色
                .setCancelColor(0xFF1F2329)//取消按钮文字颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setDate(calendar)
                .setRangDate(startCal, endCal)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字
                .isCyclic(false)//是否循环滚动
                .setItemsVisibleCount(5) //显示几个子项
                .isAlphaGradient(true) //透明度渐变
                .setLineSpacingMultiplier(4)
                .setSelectedIndex(0)
                .setOnTimeSelectListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Each wheel move is formatted right away, so startDate and endDate always
                        // hold strings in dateFormat.
                        String time = DateFormatter.formatDate(date, dateFormat);
                        if (pickTarget == 0) {
                            startDate = time;
                            tvStartTime.setText(startDate);
                            tvStartWeek.setText(DateFormatter.getWeekDay(time));
                            // Calling highlight here also copies the new value into calendar, so
                            // after switching sides and back the wheel returns to this value.
                            highlightStart(context, dateFormat);
                        } else {
                            endDate = time;
                            tvEndTime.setText(endDate);
                            tvEndWeek.setText(DateFormatter.getWeekDay(endDate));
                            highlightEnd(context, dateFormat);
                        }
                    }
                })
                .setLayoutRes(R.layout.bop_date_range_picker_layout, new CustomListener() {

                    // This runs while the custom layout is built, so the view fields are only set
                    // from this point on; the change callback and the highlight methods need them.
                    @Override
                    public void customLayout(View v) {
                        //结合滚轮取消，确定按钮
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_left_cancel);
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_right_sure);
                        tvCancel.setText("取消");
                        tvSubmit.setText("完成");
                        rlStart = (RelativeLayout) v.findViewById(R.id.rl_start);
                        rlEnd = (RelativeLayout) v.findViewById(R.id.rl_end);
                        ivStart = (ImageView) v.findViewById(R.id.iv_start);
                        ivEnd = (ImageView) v.findViewById(R.id.iv_end);
                        tvStartTime = (TextView) v.findViewById(R.id.tv_start_time);
                        tvStartWeek = (TextView) v.findViewById(R.id.tv_start_week);
                        tvEndTime = (TextView) v.findViewById(R.id.tv_end_time);
                        tvEndWeek = (TextView) v.findViewById(R.id.tv_end_week);

                        // Must follow the findViewById calls, because bindDates writes into those
                        // views and attaches their click handlers.
                        bindDates(context, dateFormat, pStartDate, pEndDate);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both strings are turned into timestamps and compared as longs;
                                // an equal start and end passes, and only an earlier end shows the
                                // toast and keeps the dialog open.
                                if (Long.parseLong(DateFormatter.toTimestamp(endDate, dateFormat)) < Long.parseLong(DateFormatter.toTimestamp(startDate, dateFormat))) {
                                    Toast.makeText(context, "结束时间不能低于开始时间", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Dismissing before the callback means the listener sees a closed
                                // dialog; with cancelable and outside-cancel off, these two
                                // buttons are the only ways to close it.
                                pickerView.dismiss();
                                if (listener != null) {
                                    listener.onSelected(startDate, endDate);
                                }

                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling the listener, so the caller's
                                // dates stay as they were.
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .build();

        pickerView.show();
    }

    /**
     * Gives the start row the active text colors and the end row the inactive ones, then loads
     * startDate into calendar so the wheel can be moved to it.
     */
    private void highlightStart(Context context, String dateFormat) {
        tvEndTime.setTextColor(context.getResources().getColor(R.color.color_2B2F36));
        tvEndTime.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tvEndWeek.setTextColor(context.getResources().getColor(R.color.color_8F959E));

        tvStartTime.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        tvStartTime.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tvStartWeek.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        // startDate must be parseable with dateFormat; it comes from bindDates or from the wheel,
        // and both write it in that format.
        Date date = DateFormatter.parse(startDate, dateFormat);
        if (dateFormat.equals("yyyy-MM-dd")) {
            calendar.set(Integer.parseInt(DateFormatter.formatDate(date, "yyyy")), Integer.parseInt(DateFormatter.formatDate(date, "MM")) - 1, Integer.parseInt(DateFormatter.formatDate(date, "dd")));

        } else if (dateFormat.equals("yyyy-MM-dd HH:mm")) {
            calendar.set(Integer.parseInt(DateFormatter.formatDate(date, "yyyy")), Integer.parseInt(DateFormatter.formatDate(date, "MM")) - 1, Integer.parseInt(DateFormatter.formatDate(date, "dd")), Integer.parseInt(DateFormatter.formatDate(date, "HH")), Integer.parseInt(DateFormatter.formatDate(date, "mm")));

        }
    }

    /**
     * Fills both rows and attaches the row handlers. If either given date is empty, both sides
     * fall back to the current moment in dateFormat, so a lone start or end is ignored.
     */
    private void bindDates(Context context, String dateFormat, String pStartDate, String pEndDate) {
        String date = DateFormatter.formatMillis(new Date().getTime(), dateFormat);
        if (TextUtils.isEmpty(pStartDate) || TextUtils.isEmpty(pEndDate)) {
            startDate = date;
            endDate = date;
            tvStartTime.setText(startDate);
            tvStartWeek.setText(DateFormatter.getWeekDay(startDate));

            // Here startDate and endDate hold the same value, so showing startDate in the end row
            // gives the same text.
            tvEndTime.setText(startDate);
            tvEndWeek.setText(DateFormatter.getWeekDay(startDate));
        } else {
            startDate = pStartDate;
            endDate = pEndDate;
            tvStartTime.setText(startDate);
            tvStartWeek.setText(DateFormatter.getWeekDay(startDate));

            tvEndTime.setText(endDate);
            tvEndWeek.setText(DateFormatter.getWeekDay(endDate));
        }
        // The start side is active first, matching pickTarget's initial 0 and the wheel's starting
        // value set in the constructor.
        highlightStart(context, dateFormat);

        rlStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is set before setDate and returnData, so any wheel change they
                // trigger is stored as the start date.
                pickTarget = 0;
                ivStart.setVisibility(View.VISIBLE);
                ivEnd.setVisibility(View.INVISIBLE);
                highlightStart(context, dateFormat);
                // highlightStart has just written startDate into calendar, so this moves the wheel
                // to the stored start value rather than the last scrolled position.
                pickerView.setDate(calendar);
                pickerView.returnData();
            }
        });

        rlEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the start handler: the end side becomes the target, and highlightEnd
                // loads endDate into calendar before the wheel is moved to it.
                pickTarget = 1;
                ivEnd.setVisibility(View.VISIBLE);
                ivStart.setVisibility(View.INVISIBLE);
                highlightEnd(context, dateFormat);
                pickerView.setDate(calendar);
                pickerView.returnData();

            }
        });
    }

    /**
     * Mirror of highlightStart: the end row gets the active colors, and endDate is parsed into
     * calendar with the same month-minus-one rule.
     */
    private void highlightEnd(Context context, String dateFormat) {
        tvStartTime.setTextColor(context.getResources().getColor(R.color.color_2B2F36));
        tvStartTime.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tvStartWeek.setTextColor(context.getResources().getColor(R.color.color_8F959E));

        tvEndTime.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        tvEndTime.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tvEndWeek.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));

        Date date = DateFormatter.parse(endDate, dateFormat);
        if (dateFormat.equals("yyyy-MM-dd")) {
            calendar.set(Integer.parseInt(DateFormatter.formatDate(date, "yyyy")), Integer.parseInt(DateFormatter.formatDate(date, "MM")) - 1, Integer.parseInt(DateFormatter.formatDate(date, "dd")));

        } else if (dateFormat.equals("yyyy-MM-dd HH:mm")) {
            calendar.set(Integer.parseInt(DateFormatter.formatDate(date, "yyyy")), Integer.parseInt(DateFormatter.formatDate(date, "MM")) - 1, Integer.parseInt(DateFormatter.formatDate(date, "dd")), Integer.parseInt(DateFormatter.formatDate(date, "HH")), Integer.parseInt(DateFormatter.formatDate(date, "mm")));

        }
    }

    /**
     * Gets the chosen start and end as strings in the caller's dateFormat, only after the end was
     * checked to be no earlier than the start.
     */
    public interface OnDateRangeSelectListener {
        void onSelected(String startDate, String endDate);
    }
}
