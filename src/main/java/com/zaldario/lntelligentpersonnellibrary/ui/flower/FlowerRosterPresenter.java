/*
 * Sends one roster page query. The whole params object is serialized to JSON under a single map
 * key. That map is posted to the v1/user/pageList endpoint through the inherited
 * loadTwoHundredDataPostJson, with the path also passed as the module name.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower;

import android.content.Context;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLFlowerPageListRequestParams;
import com.zaldario.lntelligentpersonnellibrary.config.NetHelper;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

public class FlowerRosterPresenter extends NetWorkNewPersenter {

    public FlowerRosterPresenter(FlowerRosterIView view) {
        super(view);
    }


    public void request(SPLFlowerPageListRequestParams params,Context context) {
        final Map<String, Object> map = new HashMap<>();
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        // The endpoint is built by appending the path to the base URL from NetHelper.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl()+"v1/user/pageList", map, "v1/user/pageList", true);


    }

}
