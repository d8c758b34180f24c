/*
 * Builds the order-list request and posts it through the base presenter's JSON loader. The Data
 * object is wrapped in a params object, serialized with Gson and sent under a single form key. The
 * result comes back through the success or fail callbacks of the view passed to the constructor.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.today;

import android.content.Context;

import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderFoodListRequestParams;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

import java.util.HashMap;
import java.util.Map;

public class TodayAndTomorrowPresenter extends NetWorkNewPersenter {


    public TodayAndTomorrowPresenter(NetWorkNewView mView) {
        super(mView);
    }

    public void request(Context mContext, OMLOrderFoodListRequestParams.Data data) {
        String host = Net.Companion.getHOST();
        String url = "orderfood/orderFood/listOrder";
        String uri = host + url;
        OMLOrderFoodListRequestParams foodListRequestParams = new OMLOrderFoodListRequestParams();
        foodListRequestParams.data = data;
        Map<String, Object> map = new HashMap<>();
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(foodListRequestParams));
        // The relative url is also passed as the method tag, which the view's callbacks receive to
        // tell which request answered.
        loadDataPostJson(mContext, uri, map, url, true);
    }
}
