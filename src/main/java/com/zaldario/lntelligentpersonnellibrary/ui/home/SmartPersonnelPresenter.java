/*
 * Sends the home screen's requests as JSON POSTs through the inherited loader. Each request is
 * tagged with its own path, so the fragment can tell replies apart.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home;

import android.content.Context;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLMeRequestParams;
import com.zaldario.lntelligentpersonnellibrary.config.NetHelper;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

public class SmartPersonnelPresenter extends NetWorkNewPersenter {
    public SmartPersonnelPresenter(SmartPersonnelView iBaseView) {
        super(iBaseView);
    }

    //代办事项
    public void splNumCount(Context context) {
        HashMap<String, String> parmamsMap = new HashMap<>();
        // Sends an empty parameter map, because the count needs no input. The full URL is the
        // configured API base plus the path.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/numsCount", parmamsMap, "v1/user/numsCount", true);
    }


    //智能人事-花名册
    public void staffCount(Context context) {
        HashMap<String, String> parmamsMap = new HashMap<>();
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/staffCount", parmamsMap, "v1/user/staffCount", true);
    }


    //我的待验收移动数据
    public void myOwn(Context context, SPLMeRequestParams splMeRequestParams) {
        Map<String, String> parmams = new HashMap<>();
        // The whole request object is serialized to one JSON string and sent under a single key,
        // instead of one entry per field.
        parmams.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(splMeRequestParams));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v2/move/myOwn", parmams, "v2/move/myOwn", true);

    }


}
