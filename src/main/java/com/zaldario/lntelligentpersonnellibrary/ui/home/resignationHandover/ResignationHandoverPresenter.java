/*
 * Builds and sends the resignation-handover requests. Each method serialises a parameter object to
 * JSON and puts it in a map under the key "parame_entry_json". It then posts the map with
 * loadTwoHundredDataPostJson to the API base url plus a path, and passes the same path again as
 * the tag that the views compare in getDataSuccess. findResource and getChats build their
 * parameters from a staff id and countMap from a user id; the rest take parameter objects the
 * caller has already filled.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover;

import android.content.Context;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLChatNumParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLConfirmInfoRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLConfirmRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLResourceRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTaskCountRequestParams;
import com.zaldario.lntelligentpersonnellibrary.config.NetHelper;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

public class ResignationHandoverPresenter extends NetWorkNewPersenter {

    public ResignationHandoverPresenter(ResignationHandoverView view) {
        super(view);
    }

    /**
     * Sends the staff id in the same SPLChatNumParams shape that getChats uses, but to a v2 path.
     */
    public void findResource(Context context, String staffId) {
        Map map = new HashMap<>();
        SPLChatNumParams params = new SPLChatNumParams();
        params.staffId = staffId;
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v2/resourceTransfer/findResource", map, "v2/resourceTransfer/findResource", true);
    }

    /**
     * The caller builds the transfer parameters; this method only serialises and posts them.
     */
    public void resourceTransfer(Context context, SPLResourceRequestParams params) {
        Map map = new HashMap<>();
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v2/resourceTransfer/resourceTransfer", map, "v2/resourceTransfer/resourceTransfer", true);
    }

    public void confirmInfo(Context context, SPLConfirmInfoRequestParams params) {
        Map map = new HashMap<>();
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/userQuit/confirmInfo", map, "v1/userQuit/confirmInfo", true);
    }

    public void getChats(Context context, String staffId) {
        Map map = new HashMap<>();
        SPLChatNumParams params = new SPLChatNumParams();
        params.staffId = staffId;
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/userQuit/chats", map, "v1/userQuit/chats", true);
    }

    /**
     * Wraps the id as userId. ResignationHandoverActivity calls this with the segment taken from
     * its staff id extra and reads the reply under the "v1/userQuit/taskCount" tag.
     */
    public void countMap(Context context, String userId) {
        Map map = new HashMap<>();
        SPLTaskCountRequestParams params = new SPLTaskCountRequestParams();
        params.userId = userId;
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/userQuit/taskCount", map, "v1/userQuit/taskCount", true);
    }

    public void confirm(Context context, SPLConfirmRequestParams params) {
        Map map = new HashMap<>();
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/userQuit/confirm", map, "v1/userQuit/confirm", true);
    }


}
