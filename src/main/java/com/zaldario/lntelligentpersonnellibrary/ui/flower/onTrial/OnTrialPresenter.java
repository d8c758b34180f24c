/*
 * Builds and sends the personnel requests used by the on-trial screens. Each method serialises a
 * parameter bean to JSON, wraps it under the single key parame_entry_json, and posts it with the
 * inherited loadTwoHundredDataPostJson to the API base URL plus a relative path. The same relative
 * path is passed as the tag. InitiateTransferActivity compares that tag in getDataSuccess to tell
 * the replies apart.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.onTrial;

import android.content.Context;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLChatNumParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLContractCompanyRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLResourceRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLWorkChangeRequestParams;
import com.zaldario.lntelligentpersonnellibrary.config.NetHelper;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

public class OnTrialPresenter extends NetWorkNewPersenter {
    public OnTrialPresenter(OnTrialView netWorkNewView) {
        super(netWorkNewView);
    }

    /**
     * 发起调动
     */
    public void workChange(SPLWorkChangeRequestParams requestParam, Context context) {
        Map<String, Object> requestBody = new HashMap<>();
        // The whole parameter bean travels as one JSON string value, not as separate form fields.
        requestBody.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(requestParam));
        // The final path argument is the tag the view receives back in its success and failure
        // callbacks.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/workChange", requestBody,
                "v1/user/workChange", true);
    }


    /**
     * 合同公司列表
     */
    public void companyList(Context context) {
        SPLContractCompanyRequestParams requestParam = new SPLContractCompanyRequestParams();
        // Asks for page 1 with a page size of 10000, so the whole company list arrives in one
        // response and no paging is handled.
        requestParam.setPage(1);
        requestParam.setPage_size(10000);
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(requestParam));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl()+"v1/contractCompany/list", requestBody,
                "v1/contractCompany/list", true);
    }


    /**
     * v2/resourceTransfer/resourceTransfer    资源归属转移
     */
    public void resourceTransfer(Context context,SPLResourceRequestParams requestParam) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(requestParam));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl()+"v2/resourceTransfer/resourceTransfer", requestBody,
                "v2/resourceTransfer/resourceTransfer", true);
    }

    /**
     * 查询人员手上资源接口
     */
    public void findResource(Context context,String staffId) {
        Map<String, Object> requestBody = new HashMap<>();
        SPLChatNumParams requestParam =new SPLChatNumParams();
        // staffId is the only field set on the query bean.
        requestParam.staffId=staffId;
        requestBody.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(requestParam));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl()+"v2/resourceTransfer/findResource", requestBody,
                "v2/resourceTransfer/findResource", true);
    }


}
