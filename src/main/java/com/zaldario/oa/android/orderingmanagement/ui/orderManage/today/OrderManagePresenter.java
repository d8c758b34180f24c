/*
 * Sends the order-management network requests. Each method turns a parameter bean into JSON with
 * Gson and puts it under the single form key "parame_entry_json". It then passes the result to the
 * inherited loadDataPostJson along with a tag that repeats the endpoint path. The fragment's
 * getDataSuccess matches on that tag to tell the list reply from the notify reply.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.today;

import android.content.Context;

import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageListRequestParamsBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageNotifyTakeMealParamsBean;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

public class OrderManagePresenter extends NetWorkNewPersenter {

    public OrderManagePresenter(OrderManageView netWorkNewView) {
        super(netWorkNewView);
    }

    public void omlListInfo(Context context, OMLOrderManageListRequestParamsBean bean) {
        Map<String, String> params = new HashMap<>();
        params.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(bean));
        // The fourth argument is the type tag that OrderManageTodayFragment.getDataSuccess
        // compares against, so renaming it here needs the same change there.
        loadDataPostJson(context, Net.Companion.getHOST() + "orderfood/manage/listInfo", params, "orderfood/manage/listInfo", true);
    }

    public void omlNotifyTakeMeal(Context context, OMLOrderManageNotifyTakeMealParamsBean bean) {
        Map<String, String> params = new HashMap<>();
        params.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(bean));
        // The fragment reloads the list once this call succeeds, so row buttons are redrawn from
        // fresh server data.
        loadDataPostJson(context, Net.Companion.getHOST() + "orderfood/manage/notifyTakeMeal", params, "orderfood/manage/notifyTakeMeal", true);
    }

}
