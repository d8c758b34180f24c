/*
 * Builds and sends the three POST requests of the order-detail screen: load one order, delete a
 * feedback entry, and cancel an order. Each method wraps its arguments in a request-params object
 * and serializes the whole object with Gson into one JSON string under the form key
 * parame_entry_json. It then hands that string to the inherited loadDataPostJson with the
 * host-prefixed path, passing the bare path as the request key. None of the methods returns a
 * result; replies reach the view through the base presenter.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderDetail;

import android.content.Context;

import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.oa.android.orderingmanagement.bean.OMLDelFeedbackRequestParams;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderDetailRequestParams;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailPresenter extends NetWorkNewPersenter {
    private OrderDetailActivity mOrderDetailActivity;
    public OrderDetailPresenter(NetWorkNewView netWorkNewView) {
        super(netWorkNewView);
        // The view passed in must be an OrderDetailActivity, or this cast throws
        // ClassCastException; every request uses the activity, not the base view reference.
        mOrderDetailActivity = (OrderDetailActivity) netWorkNewView;
    }

    /**
     *
     * @param foodRecordId 未点餐列表的基本信息:记录表Id
     * @param foodGroupId 未点餐列表的基本信息:餐别Id(早、中、晚)
     * @param foodModelId 未点餐列表的基本信息:套餐Id
     */
    public void request(int foodRecordId, int foodGroupId, int foodModelId, Context context) {
        // The body sent here is identical to the one cancelOrder builds, so the two endpoints
        // receive the same three ids.
        OMLOrderDetailRequestParams orderDetailRequestParams = new OMLOrderDetailRequestParams();
        orderDetailRequestParams.data = new OMLOrderDetailRequestParams.Data();
        orderDetailRequestParams.data.foodRecordId = foodRecordId;
        orderDetailRequestParams.data.foodGroupId = foodGroupId;
        // The parameter named foodModelId is sent in the field modelId.
        orderDetailRequestParams.data.modelId = foodModelId;
        Map<String , String > params = new HashMap<>();
        // The serialized string includes the outer wrapper with its data object, not only the
        // three ids.
        params.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(orderDetailRequestParams));
        loadDataPostJson(mOrderDetailActivity, Net.Companion.getHOST() + "orderfood/orderFood/getOrder",
                params, "orderfood/orderFood/getOrder",true);
    }

    /**
     *
     * @param data 请求参数
     */
    public void delFeedback(OMLDelFeedbackRequestParams.Data data, Context context) {
        OMLDelFeedbackRequestParams delFeedbackRequestParams = new OMLDelFeedbackRequestParams();
        // The caller's Data object is attached as is; because it is turned into JSON on the next
        // lines, changes the caller makes afterwards do not alter this request.
        delFeedbackRequestParams.data = data;
        Map<String , String > params = new HashMap<>();
        params.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(delFeedbackRequestParams));
        loadDataPostJson(mOrderDetailActivity, Net.Companion.getHOST() + "orderfood/feedback/delFeedback",
                params, "orderfood/feedback/delFeedback",true);
    }

    /**
     * Builds the same ids as request, but posts them to the cancel endpoint under its own key, so
     * its reply can be told apart.
     */
    public void cancelOrder(int foodRecordId, int foodGroupId, int foodModelId, Context context) {
        OMLOrderDetailRequestParams orderDetailRequestParams = new OMLOrderDetailRequestParams();
        orderDetailRequestParams.data = new OMLOrderDetailRequestParams.Data();
        orderDetailRequestParams.data.foodRecordId = foodRecordId;
        orderDetailRequestParams.data.foodGroupId = foodGroupId;
        orderDetailRequestParams.data.modelId = foodModelId;
        Map<String , String > params = new HashMap<>();
        params.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(orderDetailRequestParams));
        loadDataPostJson(mOrderDetailActivity, Net.Companion.getHOST() + "orderfood/orderFood/cancelOrder",
                params, "orderfood/orderFood/cancelOrder",true);
    }
}
