/*
 * Sends three paystub requests (slip detail, signing and the slip list) for the PaystubView passed
 * to the constructor. Each method turns its params bean into JSON with Gson and puts it in a map
 * as the single field "parame_entry_json". It then posts that map through the inherited
 * loadTwoHundredDataPostJson to the shared API host plus an endpoint path.
 */
package com.zaldario.jvtdpaystub.home;

import android.content.Context;

import com.zaldario.jvtdpaystub.bean.JPLMySignParams;
import com.zaldario.jvtdpaystub.bean.JPLMySlipDetailParams;
import com.zaldario.jvtdpaystub.bean.JPLMySlipListParams;
import com.zaldario.utils.base.resources.ApiConfig;
import com.zaldario.utils.net.libray.mvp.presenter.DataPresenter;
import com.zaldario.utils.net.libray.json.gson.GsonHelper;

import java.util.HashMap;

public class PaystubPresenter extends DataPresenter {

    public PaystubPresenter(PaystubView view) {
        super(view);
    }

    /**
     * The endpoint path is passed twice: once appended to ApiConfig.API_HOST to form the URL, and
     * once alone as the fourth argument. mySign and mySlipList follow the same pattern with their
     * own paths.
     */
    public void detail(Context context, JPLMySlipDetailParams entry) {
        HashMap<String, String> params = new HashMap<>();
        params.put("parame_entry_json", GsonHelper.getGson().toJson(entry));
        loadTwoHundredDataPostJson(context, ApiConfig.API_HOST + "/v1/slip/detail", params, "/v1/slip/detail", true);
    }

    public void mySign(Context context, JPLMySignParams entry) {
        HashMap<String, String> params = new HashMap<>();
        params.put("parame_entry_json", GsonHelper.getGson().toJson(entry));
        loadTwoHundredDataPostJson(context, ApiConfig.API_HOST + "/v1/slip/mySign", params, "/v1/slip/mySign", true);
    }

    public void mySlipList(Context context, JPLMySlipListParams entry) {
        HashMap<String, String> params = new HashMap<>();
        params.put("parame_entry_json", GsonHelper.getGson().toJson(entry));
        loadTwoHundredDataPostJson(context, ApiConfig.API_HOST + "/v1/slip/mySlipList", params, "/v1/slip/mySlipList", true);
    }
}
