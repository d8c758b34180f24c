/*
 * Sends the personnel-file requests. Most methods serialize a request object to JSON and put it in
 * a map under "parame_entry_json". They pass that map to the inherited loadTwoHundredDataPostJson,
 * with a URL made from NetHelper's base plus a relative path. The same relative path is passed as
 * the request tag, so a view can match each response to its call by that string. No state is kept
 * between calls, and they can be made in any order.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles;

import android.content.Context;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLApproveGetProcessIdRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCancelRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLChatNumParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLContractCompanyRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLEditPersonnelFilesRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSendRequestParams;
import com.zaldario.lntelligentpersonnellibrary.config.NetHelper;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

public class PersonnelFilesPresenter extends NetWorkNewPersenter {
    /**
     * 构造函数
     *
     * @param baseView 默认提供V层实体类以调取V层方法
     */
    public PersonnelFilesPresenter(PersonnelFilesView baseView) {
        // The view is handed to the superclass, which delivers results to it.
        super(baseView);
    }

    public void findResource(Context context, String staffId) {
        Map<String, Object> params = new HashMap<>();
        SPLChatNumParams splDetailRequestParams = new SPLChatNumParams();
        // Only staffId is filled; all other fields keep their defaults in the serialized JSON.
        splDetailRequestParams.staffId=staffId;
        String json = GsonUtil.Companion.getInstance().toJson(splDetailRequestParams);
        params.put("parame_entry_json", json);
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v2/resourceTransfer/findResource", params, "v2/resourceTransfer/findResource", true);

    }


    public void detail(Context context, SPLDetailRequestParams splDetailRequestParams) {
        Map<String, Object> params = new HashMap<>();
        String json = GsonUtil.Companion.getInstance().toJson(splDetailRequestParams);
        params.put("parame_entry_json", json);
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/detail", params, "v1/user/detail", true);

    }

    public void city(Context context) {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty map with no "parame_entry_json" entry, unlike the methods that post a
        // request object.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/city", params, "v1/user/city", true);

    }

    public void companyList(Context context) {
        SPLContractCompanyRequestParams splContractCompanyRequestParams = new SPLContractCompanyRequestParams();
        // Asks for page 1 with 10000 rows, so the whole company list comes back in one response.
        splContractCompanyRequestParams.setPage(1);
        splContractCompanyRequestParams.setPage_size(10000);
        Map<String, Object> params = new HashMap<>();
        String json = GsonUtil.Companion.getInstance().toJson(splContractCompanyRequestParams);
        params.put("parame_entry_json", json);
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/contractCompany/list", params, "v1/contractCompany/list", true);

    }


    public void updateUser(Context context, SPLEditPersonnelFilesRequestParams splEditPersonnelFilesRequestParams) {
        Map<String, Object> params = new HashMap<>();
        String json = GsonUtil.Companion.getInstance().toJson(splEditPersonnelFilesRequestParams);
        params.put("parame_entry_json", json);
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/update", params, "v1/user/update", true);

    }

    public void cancel(Context context, SPLCancelRequestParams splCancelRequestParams) {
        Map<String, Object> params = new HashMap<>();

        String json = GsonUtil.Companion.getInstance().toJson(splCancelRequestParams);
        params.put("parame_entry_json", json);

        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "bpmn-service/bpmn/cancel", params, "bpmn-service/bpmn/cancel", true);

    }


    public void userChangeFormalFlow(Context context) {
        Map<String, Object> params = new HashMap<>();
        // Serializes the map while it is still empty. The posted map therefore holds one entry
        // whose value is the JSON text "{}".
        String json = GsonUtil.Companion.getInstance().toJson(params);
        params.put("parame_entry_json", json);
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/userChangeFormal/flow", params, "v1/userChangeFormal/flow", true);

    }

    public void send(Context context, SPLSendRequestParams splSendRequestParams) {
        Map<String, Object> params = new HashMap<>();

        String json = GsonUtil.Companion.getInstance().toJson(splSendRequestParams);
        params.put("parame_entry_json", json);
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/oa/send", params, "v1/oa/send", true);

    }

    public void approveGetProcessId(ProcessIdEnum processType,Context context) {
        SPLApproveGetProcessIdRequestParams approveGetProcessIdRequestParams = new SPLApproveGetProcessIdRequestParams();
        // Sends the enum constant's name as-is, for example approve_entry becomes "approve_entry".
        // Renaming a constant changes what the server receives.
        approveGetProcessIdRequestParams.processType = processType.name();
        Map<String, Object> params = new HashMap<>();
        String json = GsonUtil.Companion.getInstance().toJson(approveGetProcessIdRequestParams);
        params.put("parame_entry_json", json);

        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/oa/approveGetProcessId", params, "v1/oa/approveGetProcessId", true);

    }



    public void rankList(Context context) {
        Map<String, Object> params = new HashMap<>();

        // Sends an empty map, so the body carries no parameters.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/rank/list", params, "v1/rank/list", true);

    }

    public void getBpInfo(Context context) {
        Map<String, Object> params = new HashMap<>();

        // Sends an empty map, like rankList.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/admin/getBpInfo", params, "v1/admin/getBpInfo", true);

    }

}
