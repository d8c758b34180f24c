/*
 * Posts a single request to the auth checkOperatePermission endpoint, and NetWorkNewPersenter,
 * given the view in the constructor, delivers the outcome to OrderingManagementView.
 */
package com.zaldario.oa.android.orderingmanagement.ui.home;

import android.content.Context;

import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.oa.android.orderingmanagement.bean.OMLCheckOperatePermissionRequestParams;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

public class OrderingManagementPresenter extends NetWorkNewPersenter {

    public OrderingManagementPresenter(OrderingManagementView view) {
        super(view);
    }


    public void checkOperatePermission(Context context) {
        OMLCheckOperatePermissionRequestParams.Data data = new OMLCheckOperatePermissionRequestParams.Data();
        OMLCheckOperatePermissionRequestParams params = new OMLCheckOperatePermissionRequestParams();
        data.authorityType = "11";
        params.data = data;
        Map<String, String> paramsMap = new HashMap<>();
        // The params object is serialized to JSON and sent as the single form value
        // parame_entry_json; the endpoint path is also passed as the interface tag so the view's
        // callbacks can tell this response apart.
        String paramString = GsonUtil.Companion.getInstance().toJson(params);
        paramsMap.put("parame_entry_json", paramString);
        loadDataPostJson(context, Net.Companion.getHOST() + "bp2/bp/auth/checkOperatePermission", paramsMap, "bp2/bp/auth/checkOperatePermission", true);
    }

}
