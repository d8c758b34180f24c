/*
 * Sends the two meal-pickup requests for CodeReceiveMealActivity through the base network
 * presenter, each tagged so the view's callbacks can tell them apart. The lookup GETs the scanned
 * URL only when it starts with the configured host. Taking a meal POSTs the record id wrapped as
 * data.foodRecordId.
 */
package com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal;

import android.content.Context;

import com.zaldario.common.net.Net;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

import java.util.HashMap;
import java.util.Map;

public class CodeReceiveMealPresenter extends NetWorkNewPersenter {
    public CodeReceiveMealPresenter(NetWorkNewView netWorkNewView) {
        super(netWorkNewView);
    }

    public void omlScanCodeFood(String model_request_url, Context context) {
        String host = Net.Companion.getHOST();
        // Returns with no request and no callback when the URL is null, the host is unset or
        // empty, or the URL does not begin with the host.
        if (model_request_url == null || host == null || host.isEmpty() || !model_request_url.startsWith(host)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        loadDataGetJson(context, "" + model_request_url, map, "", true);
    }

    public void omlStaffTakeFood(Context context, int foodRecordId) {
        Map<String, Object> paramMap = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("foodRecordId", foodRecordId);
        paramMap.put("data", dataMap);
        loadDataPostJson(context, Net.Companion.getHOST() + "orderfood/newFoodMoible/staffTakeFood", paramMap, "orderfood/newFoodMoible/staffTakeFood", true);
    }
}
