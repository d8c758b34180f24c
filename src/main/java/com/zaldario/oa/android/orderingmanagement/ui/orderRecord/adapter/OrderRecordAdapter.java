/*
 * Binds each order-record item to its row view. convert fills the meal name, order time, recipient
 * line and pickup time through the Utils null-to-empty helpers and picks the meal icon from the
 * food state. It then passes the status badge view to showOrderStatus. The order status drives two
 * things: only status 3 shows the recipient row and its divider, and showOrderStatus picks the
 * status badge.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderRecord.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderRecordListBean;
import com.zaldario.oa.android.orderingmanagement.util.Utils;

import java.util.List;

/**
 * @desruation 我的 订餐记录 Adapter
 */
public class OrderRecordAdapter extends BaseQuickAdapter<OMLOrderRecordListBean.ListBean, BaseViewHolder> {

    /**
     * The context argument is not stored or passed on; only the layout id and the data list reach
     * the base adapter.
     */
    public OrderRecordAdapter(Context context, int layoutResId, @Nullable List<OMLOrderRecordListBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OMLOrderRecordListBean.ListBean item) {
        String left = "领取人:&#8194;";
        // getTakeStaffName is passed through isEmptyReturnEmpty, so a null name is rendered as
        // an empty name.
        String recipientPeopleStr = left + Utils.isEmptyReturnEmpty(item.getTakeStaffName());
        // setGone hides a view when its flag is true, so the recipient row and line show only for
        // status 3; for example, status 2 hides both.
        helper.setGone(R.id.ll_recipient, item.getOrderStatus() != 3)
                .setGone(R.id.v_line, item.getOrderStatus() != 3)
                .setImageResource(R.id.iv_icon, Utils.getFoodTypeImg(item.getFoodState()))
                .setText(R.id.tv_order_name, Utils.isEmptyReturnEmpty(item.getFoodModelName()))
                .setText(R.id.tv_order_time_key, "订餐时间")
                .setText(R.id.tv_order_time, item.getOrderFoodTime())
                .setText(R.id.tv_recipient_people, Html.fromHtml(recipientPeopleStr))
                .setText(R.id.tv_receive_time, Utils.isEmptyReturnEmpty(item.getTakeTime()));
        ImageView orderStatus = helper.getView(R.id.iv_order_status);
        showOrderStatus(orderStatus,item.getOrderStatus());
    }

    /**
     * 根据领餐状态显示状态图标 0、1 隐藏
     *
     * @param status 状态值
     */
    private void showOrderStatus(ImageView view, int status) {
        // Statuses 0 and 1 use INVISIBLE rather than GONE, so the badge keeps its space in the
        // row. Any status outside 0 to 3 matches no branch and leaves the view showing whatever it
        // last held.
        if (status == 0 || status == 1) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        if (status == 2) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.mipmap.oml_got_food_fail);
        } else if (status == 3) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.mipmap.oml_got_food);
        }
    }
}
