/*
 * Sends the two POST requests of the order-info screen: toOrder, which loads the meal options, and
 * addOrder, which places the order. Both serialize their params object to JSON under
 * parame_entry_json and call loadDataPostJson with the host-prefixed path. The bare path is passed
 * as the request key, which OrderInfoActivity.getDataSuccess compares against apiKey to tell the
 * replies apart. addOrder also reads the logged-in user from DataBus to fill bpId and staffId.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderInfo;

import android.content.Context;

import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.databus.DataBus;
import com.zaldario.oa.android.orderingmanagement.bean.OMLAddOrderRequestParams;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderInfoRequestParams;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

public class OrderInfoPresenter extends NetWorkNewPersenter {
    OrderInfoView orderInfoView;
    OrderInfoActivity mOrderInfoActivity;

    public OrderInfoPresenter(OrderInfoView orderInfoView) {
        super(orderInfoView);
        this.orderInfoView = orderInfoView;
        // The view must be an OrderInfoActivity, otherwise this cast throws; requests are sent
        // with the activity.
        mOrderInfoActivity = (OrderInfoActivity) orderInfoView;
    }

    /**
     * 立即订餐
     *
     * @param params  请求参数
     */
    public void request(OMLOrderInfoRequestParams params, Context context) {
        Map<String, String> p = new HashMap<>();
        p.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        loadDataPostJson(mOrderInfoActivity, Net.Companion.getHOST() + "orderfood/orderFood/toOrder", p, "orderfood/orderFood/toOrder", true);
    }

    /**
     * 我选好了
     *
     * @param foodGroupId  餐别ID(早中晚)
     * @param foodModelId  套餐id
     * @param foodSetMealId  套餐列表中选中项的id
     * @param type  0:今天 1：明天
     */
    public void requestAddOrder(int foodGroupId, int foodModelId, int foodSetMealId, int type, Context context) {
        // The user is read from the DataBus channel named DataBusLoginUserInfo at call time, so it
        // reflects the value held when confirm is pressed; it may be null.
        DataBusLoginUserInfo loginUserInfo = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
        OMLAddOrderRequestParams params = new OMLAddOrderRequestParams();
        params.data = new OMLAddOrderRequestParams.Data();
        // With no logged-in user value, bpId and staffId are sent as empty strings and the request
        // is still made.
        params.data.bpId = loginUserInfo != null ? loginUserInfo.getBpId().toString() : "";
        params.data.foodGroupId = foodGroupId;
        params.data.foodModelId = foodModelId;
        params.data.foodSetMealId = foodSetMealId;
        params.data.staffId = loginUserInfo != null ? loginUserInfo.getStaffId() : "";
        params.data.type = type;

        Map<String, String> p = new HashMap<>();
        p.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        loadDataPostJson(mOrderInfoActivity, Net.Companion.getHOST() + "orderfood/orderFood/addOrder", p, "orderfood/orderFood/addOrder", true);
    }
}
