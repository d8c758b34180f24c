/*
 * Builds and sends the staff-record requests used by the update screens. Most methods turn a
 * request bean into JSON with GsonUtil and put it under the key parame_entry_json. They then call
 * the inherited loadTwoHundredDataPostJson with the API base URL plus an endpoint path, passing
 * that same path as the result key. The view given to the constructor gets the outcome through
 * getDataSuccess or getDataFail and tells requests apart by that key. Changing a key string
 * therefore breaks the matching branch in the view.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.update;

import android.content.Context;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLConfirmInfoRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLContractCompanyRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDeleteRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLEntryDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSaveRecordRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateAddContractRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateBankRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateContactsRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateEducationRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateEnclosureRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateFamilyRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateOnJobRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdatePersonnelInfoRequestParams;
import com.zaldario.lntelligentpersonnellibrary.config.NetHelper;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdatePresenter extends NetWorkNewPersenter {

    /**
     * UpdateFamilyActivity passes itself here, so its getDataSuccess receives the keys used below.
     */
    public UpdatePresenter(UpdateView updateView) {
        super(updateView);
    }

    public void uploadFile(String filePath, Context context) {
        File file = new File(filePath);
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        //创建表单
        Map<String, Object> map = new HashMap<>();
        map.put("fileType", "");
        map.put("msgId", "");
    }

    /**
     * 待离职状态变更到待离职确认
     *
     * @param context
     * @param splConfirmInfoRequestParams
     */
    public void confirmInfo(Context context, SPLConfirmInfoRequestParams splConfirmInfoRequestParams) {
        // A new map per call, so no parameters carry over between requests.
        Map<String, Object> conditionMap = new HashMap<>();
        // The body is one JSON string under parame_entry_json, not separate form fields; every
        // method below that sends a bean uses this same key.
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(splConfirmInfoRequestParams));
        // The final true is passed on every loadTwoHundredDataPostJson call in this class.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/userQuit/confirmInfo", conditionMap, "v1/userQuit/confirmInfo", true);

    }

    /**
     * 新增人员附件
     *
     */
    public void addAccessories(SPLUpdateEnclosureRequestParams params, Context context) {
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/addAccessories", conditionMap, "v1/user/addAccessories", true);
    }

    /**
     * 删除家庭成员、附件信息
     *
     */
    public void deleteInfo(SPLDeleteRequestParams params, Context context) {
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        // UpdateFamilyActivity calls this with the constant 3 and a member id, and it has no
        // success branch for this key.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/deleteInfo", conditionMap, "v1/user/deleteInfo", true);
    }

    /**
     * 新增编辑劳动合同
     *
     * @param params
     * @param context
     */
    public void saveContractRelation(SPLUpdateAddContractRequestParams.SPLUpdateAddContractDataRequestParams params, Context context) {
        Map<String, Object> conditionMap = new HashMap<>();
        SPLUpdateAddContractRequestParams request = new SPLUpdateAddContractRequestParams();
        // Wraps the single contract item in the data list of a fresh request, so the server
        // receives a list with one entry.
        request.getData().add(params);
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(request));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/saveContractRelation", conditionMap, "v1/user/saveContractRelation", true);
    }

    /**
     * 修改/新增家庭成员信息
     *
     * @param params
     * @param context
     */
    public void modifyOrAddFamliyInfo(SPLUpdateFamilyRequestParams params, Context context) {
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        // Rows sent here carry an id when they were loaded from v1/user/detail and have none when
        // they were added on screen.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/modifyOrAddFamliyInfo", conditionMap, "v1/user/modifyOrAddFamliyInfo", true);
    }

    /**
     * 修改/新增教育信息
     *
     * @param splUpdateEducationRequestParams
     * @param context
     */
    public void modifyOrAddEduInfo(SPLUpdateEducationRequestParams splUpdateEducationRequestParams, Context context) {
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(splUpdateEducationRequestParams));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/modifyOrAddEduInfo", conditionMap, "v1/user/modifyOrAddEduInfo", true);
    }

    /**
     * 修改/新增联系人信息
     *
     * @param splUpdateContactsRequestParams
     * @param context
     */
    public void modifyOrAddcontactInfo(SPLUpdateContactsRequestParams splUpdateContactsRequestParams, Context context) {
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(splUpdateContactsRequestParams));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/modifyOrAddcontactInfo", conditionMap, "v1/user/modifyOrAddcontactInfo", true);
    }

    /**
     * 修改银行卡信息
     *
     * @param splUpdateBankRequestParams
     * @param context
     */
    public void modifyBankIndo(SPLUpdateBankRequestParams splUpdateBankRequestParams, Context context) {
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(splUpdateBankRequestParams));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/modifyBankIndo", conditionMap, "v1/user/modifyBankIndo", true);
    }

    /**
     * 修改/新增公司工作经历信息
     *
     * @param splUpdateOnJobRequestParams
     * @param context
     */
    public void modifyWorkInfo(SPLUpdateOnJobRequestParams splUpdateOnJobRequestParams, Context context) {
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(splUpdateOnJobRequestParams));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/modifyWorkInfo", conditionMap, "v1/user/modifyWorkInfo", true);
    }

    /**
     * 待入职信息保存
     *
     * @param splSaveRecordRequestParams
     * @param context
     */
    public void saveRecord(SPLSaveRecordRequestParams splSaveRecordRequestParams, Context context) {
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(splSaveRecordRequestParams));
        // In entry mode, UpdateFamilyActivity sends family rows copied into FamilyDataBean
        // objects, with the record id set once on the request.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v2/entry/saveRecord", conditionMap, "v2/entry/saveRecord", true);
    }

    /**
     * 修改人员基本信息
     *
     * @param splUpdatePersonnelInfoRequestParams
     * @param context
     */
    public void modifyPersonalInfo(SPLUpdatePersonnelInfoRequestParams splUpdatePersonnelInfoRequestParams, Context context) {
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(splUpdatePersonnelInfoRequestParams));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/modifyPersonalInfo", conditionMap, "v1/user/modifyPersonalInfo", true);
    }

    /**
     * 获取待入职数据
     *
     * @param context
     * @param entryId
     */
    public void getEntryDetail(Context context, String entryId) {
        Map<String, Object> conditionMap = new HashMap<>();
        SPLEntryDetailRequestParams params = new SPLEntryDetailRequestParams();
        // The entry id is wrapped in a bean so it is sent as JSON like the other requests.
        params.entryId = entryId;
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v2/entry/detail", conditionMap, "v2/entry/detail", true);
    }

    /**
     * 根据id获取人员信息
     *
     * @param id
     * @param context
     */
    public void detail(Context context, SPLDetailRequestParams id) {
        Map<String, Object> conditionMap = new HashMap<>();
        // The parameter is the whole request bean, not a bare id string, and is serialized as it
        // is.
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(id));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/detail", conditionMap, "v1/user/detail", true);
    }

    /**
     * 查询公司列表
     *
     * @param context
     */
    public void companyList(Context context) {
        SPLContractCompanyRequestParams params = new SPLContractCompanyRequestParams();
        // Asks for page 1 with a page size of 10000, so one request returns up to 10000 companies
        // without paging.
        params.setPage(1);
        params.setPage_size(10000);
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/contractCompany/list", conditionMap, "v1/contractCompany/list", true);
    }

    /**
     * 查询城市
     */
    public void city(Context context) {
        Map<String, Object> conditionMap = new HashMap<>();
        // The map stays empty, so no parame_entry_json entry is posted for the city query.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/city", conditionMap, "v1/user/city", true);
    }
}
