/*
 * Binds one of today's order rows to its layout. It fills in the icon, name and times, then a
 * status badge chosen by precedence. It then shows or hides the action buttons based on the keys
 * in the row's buttonMap and takes their labels from its values.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.today.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.common.JvtdRes;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageListBean;
import com.zaldario.oa.android.orderingmanagement.util.Utils;

import java.util.List;
import java.util.Map;

public class OrderManageTodayFragmentAdapter extends BaseQuickAdapter<OMLOrderManageListBean.OrderManageDataBean.TodayListBean, BaseViewHolder> {


    public OrderManageTodayFragmentAdapter(Context context, int layoutResId, List<OMLOrderManageListBean.OrderManageDataBean.TodayListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OMLOrderManageListBean.OrderManageDataBean.TodayListBean todayListBean) {

        // The first two setGone calls hide the statistics button unless keys "2" and "3" are both
        // present. The loop below can show it again, so the final rule is that either key shows
        // it. For example, with only "2", it is hidden here and then made visible in case 2.
        baseViewHolder.setImageResource(R.id.iv_food_icon, Utils.getFoodTypeImg(todayListBean.getFoodState()))
                .setText(R.id.tv_order_name, Utils.isEmptyReturnEmpty(todayListBean.getFoodModelName()))
                .setText(R.id.tv_order_time_key, "订餐时间")
                .setText(R.id.tv_order_time, Utils.isEmptyReturnEmpty(todayListBean.getOrderTime()))
                .setText(R.id.tv_take_meal_time_key, "领餐时间")
                .setText(R.id.tv_take_meal_time, Utils.isEmptyReturnEmpty(todayListBean.getTakeFoodTime()))
                .setGone(R.id.tv_order_statistics, !(todayListBean.getButtonMap().containsKey("3") && todayListBean.getButtonMap().containsKey("2")))
                .setGone(R.id.tv_start_send, !todayListBean.getButtonMap().containsKey("1"));

        // mealStatus 1 takes priority over status. Otherwise status 1, 2 or 3 each picks its own
        // background and text color, and any other value hides the badge. Every branch sets
        // visibility explicitly so a recycled row never keeps an earlier badge.
        if (todayListBean.getMealStatus() == 1) {
            baseViewHolder.setText(R.id.tv_order_status,todayListBean.getMealStatusName());
            baseViewHolder.setBackgroundResource(R.id.tv_order_status, R.drawable.oml_pie_meal_end);
            baseViewHolder.setGone(R.id.tv_order_status, false);
            baseViewHolder.setTextColor(R.id.tv_order_status, JvtdRes.getColor(com.zaldario.resource.R.color.color_5ABB3C));
        } else if (todayListBean.getStatus() == 1) {
            baseViewHolder.setText(R.id.tv_order_status,todayListBean.getStatusName());
            baseViewHolder.setBackgroundResource(R.id.tv_order_status, R.drawable.oml_order_start);
            baseViewHolder.setGone(R.id.tv_order_status, false);
            baseViewHolder.setTextColor(R.id.tv_order_status, JvtdRes.getColor(com.zaldario.resource.R.color.color_1890FF));
        } else if (todayListBean.getStatus() == 2) {
            baseViewHolder.setText(R.id.tv_order_status,todayListBean.getStatusName());
            baseViewHolder.setBackgroundResource(R.id.tv_order_status, R.drawable.oml_order_end);
            baseViewHolder.setGone(R.id.tv_order_status, false);
            baseViewHolder.setTextColor(R.id.tv_order_status, JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73));
        } else if (todayListBean.getStatus() == 3) {
            baseViewHolder.setText(R.id.tv_order_status,todayListBean.getStatusName());
            baseViewHolder.setBackgroundResource(R.id.tv_order_status, R.drawable.oml_pie_meal_start);
            baseViewHolder.setGone(R.id.tv_order_status, false);
            baseViewHolder.setTextColor(R.id.tv_order_status, JvtdRes.getColor(com.zaldario.resource.R.color.color_FF9801));
        } else {
            baseViewHolder.setGone(R.id.tv_order_status, true);
        }

        // Without key "4", the description shows and the notice block is set INVISIBLE, so it
        // keeps its space. With "4", case 4 below does the reverse and sets the description to
        // GONE.
        if(todayListBean.getButtonMap().isEmpty()||!todayListBean.getButtonMap().containsKey("4"))
        {
            baseViewHolder.setVisible(R.id.tv_order_des, true)
                    .setVisible(R.id.ll_notice_take, false)
                    .setText(R.id.tv_order_des, Utils.isEmptyReturnEmpty(todayListBean.getDescription()));
        }
        for (Map.Entry<String, String> buttonMap : todayListBean.getButtonMap().entrySet()) {
            // Keys must be numeric strings or parseInt throws. Numeric keys other than 1 to 4 are
            // ignored.
            switch (Integer.parseInt(buttonMap.getKey())) {
                case 1:
                    baseViewHolder.setGone(R.id.tv_start_send, false)
                            .setText(R.id.tv_start_send, buttonMap.getValue());
                    break;
                case 2:
                case 3:
                    baseViewHolder.setGone(R.id.tv_order_statistics, false);
                    TextView statistics = baseViewHolder.getView(R.id.tv_order_statistics);
                    // On the first bind of this view, the tag saves the label text the view
                    // started with. A later row with an empty value then gets that label back
                    // instead of the text left over from the row the holder showed before.
                    if (statistics.getTag(R.id.tv_order_statistics) == null) {
                        statistics.setTag(R.id.tv_order_statistics, statistics.getText());
                    }
                    if (!Utils.isEmpty(buttonMap.getValue())) {
                        baseViewHolder.setText(R.id.tv_order_statistics, buttonMap.getValue());
                    } else {
                        statistics.setText((CharSequence) statistics.getTag(R.id.tv_order_statistics));
                    }
                    break;
                case 4:
                    baseViewHolder.setVisible(R.id.ll_notice_take, true)
                            .setText(R.id.tv_notice_take, Utils.isEmptyReturnEmpty(buttonMap.getValue()))
                            .setGone(R.id.tv_order_des,true);
                    break;
            }
        }


    }

}
