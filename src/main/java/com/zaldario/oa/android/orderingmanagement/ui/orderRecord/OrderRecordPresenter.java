/*
 * Sends order-record list requests for OrderRecordFragment. It serializes the whole params object
 * to JSON under one form key, posts it to the host's listOrderRecord path, and reuses that path as
 * the action tag for the response.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderRecord;

import android.content.Context;

import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderRecordRequestParams;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

import java.util.HashMap;
import java.util.Map;

public class OrderRecordPresenter extends NetWorkNewPersenter {
    private OrderRecordFragment orderRecordFragment;

    public OrderRecordPresenter(NetWorkNewView mvpView) {
        super(mvpView);
        // The cast means this presenter can only be built with an OrderRecordFragment; any other
        // view throws ClassCastException.
        this.orderRecordFragment = (OrderRecordFragment) mvpView;
    }

    public void request(OMLOrderRecordRequestParams omlOrderRecordRequestParams, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(omlOrderRecordRequestParams));
        //在post请求为json时，使用如下方法
        loadDataPostJson(orderRecordFragment.getContext(), Net.Companion.getHOST() + "orderfood/orderFood/listOrderRecord", params, "orderfood/orderFood/listOrderRecord", true);
    }
}
