/*
 * Binds each today-list entry to a card with its name, order and pickup times, a food-state icon,
 * and an action button. The button's look and click target depend on the entry's buttonStatus.
 * Status 0 hides the button. Status 1 opens the order detail for an existing record and may show a
 * picked-up or failed badge. Status 2 opens the ordering screen, carrying the day flag set through
 * setTodayOrTomorrow. Click handlers cast the adapter's context to Activity, so the list must sit
 * in an Activity.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.today.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderFoodListResultBean;
import com.zaldario.oa.android.orderingmanagement.bean.OrderInfoBean;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderDetail.OrderDetailActivity;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderInfo.OrderInfoActivity;
import com.zaldario.oa.android.orderingmanagement.util.Utils;

import java.util.List;

public class TodayFragmentAdapter extends BaseQuickAdapter<OMLOrderFoodListResultBean.DataBean.TodayListBean, BaseViewHolder> {

    //0。今天，1.明天
    private int todayOrTomorrow = 0;

    public TodayFragmentAdapter(Context mContext, int layoutResId, List<OMLOrderFoodListResultBean.DataBean.TodayListBean> data) {
        super(layoutResId, data);
    }

    public void setTodayOrTomorrow(int todayOrTomorrow) {
        this.todayOrTomorrow = todayOrTomorrow;
    }

    @Override
    protected void convert(BaseViewHolder holder, OMLOrderFoodListResultBean.DataBean.TodayListBean bean) {
        // Fields shared by every status are set first; the branches below then style the button,
        // tips and badge.
        holder.setText(R.id.tv_order_name, Utils.isEmptyReturnEmpty(bean.getFoodModelName()))
                .setText(R.id.tv_order_time_key, "订餐时间")
                .setText(R.id.tv_order_time, Utils.isEmptyReturnEmpty(bean.getOrderTime()))
                .setText(R.id.tv_take_meal_time_key, "领餐时间")
                .setText(R.id.tv_take_meal_time, Utils.isEmptyReturnEmpty(bean.getTakeFoodTime()))
                .setImageResource(R.id.iv_icon, Utils.getFoodTypeImg(bean.getFoodState()))
                .setText(R.id.tv_go_order, Utils.isEmptyReturnEmpty(bean.getButton()));
        // A value other than 0, 1 or 2 matches no branch, so the row keeps whatever button style,
        // tips, badge and listener its recycled view last had.
        int buttonStatus = bean.getButtonStatus();
        if (buttonStatus == 0) {
            //button_status =0,无法订餐
            holder.setTextColor(R.id.tv_go_order, ContextCompat.getColor(getContext(), com.zaldario.resource.R.color.white))
                    .setBackgroundResource(R.id.tv_go_order, R.drawable.oml_go_order_disable_radius)
                    .setEnabled(R.id.tv_go_order, false)
                    .setVisible(R.id.tv_go_order, false)
                    .setText(R.id.tv_order_tips, Utils.isEmptyReturnEmpty(bean.getDescription()))
                    .setVisible(R.id.iv_order_status, false);
        } else if (buttonStatus == 1) {
            //button_status=1,去查看订餐，蓝色按钮
            holder.setBackgroundResource(R.id.tv_go_order, R.drawable.oml_stroke_look_take_order)
                    .setTextColor(R.id.tv_go_order, ContextCompat.getColor(getContext(), com.zaldario.resource.R.color.color_1F2329))
                    .setEnabled(R.id.tv_go_order, true)
                    .setVisible(R.id.tv_go_order, true)
                    .setText(R.id.tv_order_tips, Utils.isEmptyReturnEmpty(bean.getDescription()));
            // Without order info the status icon is hidden and the button has no click action.
            if (bean.getOrderInfo() == null) {
                // The listener is cleared because the recycled view may still hold one from
                // another row.
                holder.setVisible(R.id.iv_order_status, false);
                holder.getView(R.id.tv_go_order).setOnClickListener(null);
                return;
            }
            // Only 2 and 3 pick a badge; any other order status hides it, so a badge from a
            // recycled row does not linger.
            int orderStatus = bean.getOrderInfo().getOrderStatus();
            if (orderStatus == 2) {
                //orderstatus =2，显示领餐失败，
                holder.setImageResource(R.id.iv_order_status, R.mipmap.oml_got_food_fail)
                        .setVisible(R.id.iv_order_status, true);
            } else if (orderStatus == 3) {
                //orderstatus =3，显示已领餐
                holder.setImageResource(R.id.iv_order_status, R.mipmap.oml_got_food)
                        .setVisible(R.id.iv_order_status, true);
            } else {
                holder.setVisible(R.id.iv_order_status, false);
            }
            holder.getView(R.id.tv_go_order).setOnClickListener(view -> {
                // orderInfo is checked again when the click happens, not only when the row is
                // bound.
                if (bean.getOrderInfo() != null) {
                    OrderInfoBean orderInfoBean = new OrderInfoBean();
                    // The detail screen gets the record id plus the group and model ids, but not
                    // the day flag.
                    orderInfoBean.recordId = bean.getOrderInfo().getFoodRecordId();
                    orderInfoBean.foodGroupId = bean.getFoodGroupId();
                    orderInfoBean.foodModelId = bean.getFoodModelId();
                    OrderDetailActivity.start((Activity) getContext(), orderInfoBean);
                }
            });
        } else if (buttonStatus == 2) {
            //button_status =2，去订餐，深蓝按钮
            holder.setBackgroundResource(R.id.tv_go_order, R.drawable.oml_go_order_normal_radius)
                    .setTextColor(R.id.tv_go_order, ContextCompat.getColor(getContext(), com.zaldario.resource.R.color.white))
                    .setEnabled(R.id.tv_go_order, true)
                    .setVisible(R.id.tv_go_order, true)
                    .setText(R.id.tv_order_tips, Utils.isEmptyReturnEmpty(bean.getDescription()))
                    .setVisible(R.id.iv_order_status, false);
            holder.getView(R.id.tv_go_order).setOnClickListener(view -> {
                OrderInfoBean orderInfoBean = new OrderInfoBean();
                orderInfoBean.foodGroupId = bean.getFoodGroupId();
                orderInfoBean.foodModelId = bean.getFoodModelId();
                // Only the ordering screen receives the day flag; rows bound in the today fragment
                // pass 0.
                orderInfoBean.todayOrTomorrow = todayOrTomorrow;
                OrderInfoActivity.start((Activity) getContext(), orderInfoBean);
            });
        }
    }
}
