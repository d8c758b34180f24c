/*
 * Sends the contract and entry requests for the staff screens. Each method turns its parameters
 * into JSON under the key "parame_entry_json" and posts them to the API base URL plus an endpoint
 * path. The same path is passed as the tag, so the view's getDataSuccess and getDataFail callbacks
 * can tell which call answered. Replies reach the AddContractView passed to the constructor
 * through the NetWorkNewPresenter base class.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.contract;

import android.content.Context;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLAdjustResignDateRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCancelEmploymentRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLContractCompanyRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCreateEntryRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateOnboardDateRequestParams;
import com.zaldario.lntelligentpersonnellibrary.config.NetHelper;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

public class AddContractPresenter extends NetWorkNewPersenter {


    /**
     * Every result from the base class's loadTwoHundredDataPostJson is sent to this view.
     */
    public AddContractPresenter(AddContractView pNetWorkNewView) {
        super(pNetWorkNewView);
    }

    /**
     * 合同公司列表查询
     */

    public void companyList(Context mContext) {

        SPLContractCompanyRequestParams splWorkRequestParams = new SPLContractCompanyRequestParams();
        // Asks for page 1 with a page size of 10000, so a single response fills the company
        // picker.
        splWorkRequestParams.setPage(1);
        splWorkRequestParams.setPage_size(10000);
        Map map = new HashMap();
        // All calls here wrap their JSON in a map under the same key instead of posting it
        // directly.
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(splWorkRequestParams));
        loadTwoHundredDataPostJson(mContext, NetHelper.INSTANCE.getApiUrl() + "v1/contractCompany/list", map,
                "v1/contractCompany/list", true);
    }

    /**
     * 查询员工信息
     */
    public void detail(Context mContext, SPLDetailRequestParams mSPLDetailRequestParams) {
        Map params = new HashMap();
        params.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(mSPLDetailRequestParams));
        // The tag "v1/user/detail" must match the string the view compares against in
        // getDataSuccess.
        loadTwoHundredDataPostJson(mContext, NetHelper.INSTANCE.getApiUrl() + "v1/user/detail", params,
                "v1/user/detail", true);
    }

    /**
     * 生成待入职
     */
    public void createEntry(Context mContext, SPLCreateEntryRequestParams mSPLCreateEntryRequestParams) {
        Map params = new HashMap();
        params.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(mSPLCreateEntryRequestParams));
        // Starts a pending entry; the tag repeats the endpoint path, like every call here.
        loadTwoHundredDataPostJson(mContext, NetHelper.INSTANCE.getApiUrl() + "v2/entry/create", params,
                "v2/entry/create", true);
    }

    /**
     * 待入职修改入职日期
     */
    public void updateOnboardDate(Context mContext, SPLUpdateOnboardDateRequestParams mSPLUpdateOnboardDateRequestParams) {
        Map params = new HashMap();
        params.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(mSPLUpdateOnboardDateRequestParams));
        loadTwoHundredDataPostJson(mContext, NetHelper.INSTANCE.getApiUrl() + "v2/entry/adjustDate", params,
                "v2/entry/adjustDate", true);
    }

    /**
     * 待入职取消入职
     */
    public void cancelEmployment(Context mContext, SPLCancelEmploymentRequestParams mSPLCancelEmploymentRequestParams) {
        Map params = new HashMap();
        params.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(mSPLCancelEmploymentRequestParams));
        loadTwoHundredDataPostJson(mContext, NetHelper.INSTANCE.getApiUrl() + "v2/entry/delete", params,
                "v2/entry/delete", true);
    }


    /**
     * 在职调整离职日期
     */
    public void adjustResignDate(Context mContext, SPLAdjustResignDateRequestParams mSPLAdjustResignDateRequestParams) {
        Map params = new HashMap();
        params.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(mSPLAdjustResignDateRequestParams));
        // Unlike the others, this call uses a v1 quit endpoint; the tag is still the path itself.
        loadTwoHundredDataPostJson(mContext, NetHelper.INSTANCE.getApiUrl() + "v1/userQuit/updateTime", params,
                "v1/userQuit/updateTime", true);
    }


}
