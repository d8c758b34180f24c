/*
 * Sends the add-feedback request. It wraps the given Data in OMLAddFeedbackRequestParams and
 * serializes the whole object with Gson into a single form field, parame_entry_json. It then posts
 * that field to the host plus the feedback path, and passes the same path as the tag so the view's
 * getDataSuccess can tell which call returned.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.feedback;

import android.content.Context;

import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.oa.android.orderingmanagement.bean.OMLAddFeedbackRequestParams;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

import java.util.HashMap;
import java.util.Map;

public class FoodFeedbackPresenter extends NetWorkNewPersenter {

    public FoodFeedbackPresenter(NetWorkNewView mNetWorkView) {
        super(mNetWorkView);
    }

    public void addFeedback(Context context, OMLAddFeedbackRequestParams.Data data) {
        OMLAddFeedbackRequestParams requestBody = new OMLAddFeedbackRequestParams();
        requestBody.data = data;
        Map<String, String> body = new HashMap<>();
        // The server receives one JSON string under this key rather than separate fields, so a new
        // Data field only needs to be added to the bean.
        body.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(requestBody));
        loadDataPostJson(context, Net.Companion.getHOST() + "orderfood/feedback/addFeedback",
                body, "orderfood/feedback/addFeedback", true);
    }
}
