/*
 * Sends POST requests for the pending-hire screens, one method per server endpoint. Most methods
 * serialize a request object with GsonUtil and store the JSON under the key parame_entry_json.
 * Each one then prefixes its endpoint path with NetHelper's API base URL and passes everything to
 * loadTwoHundredDataPostJson. The path also goes in as the tag, and a view tells replies apart by
 * comparing against these exact strings. No method returns a value.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction;

import android.content.Context;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLContractCompanyRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDutyRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLEntryDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLHandTurnWorkerRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSendEntryFormRequestParams;
import com.zaldario.lntelligentpersonnellibrary.config.NetHelper;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

public class HandleInductionPresenter extends NetWorkNewPersenter {

    /**
     * Hands the view to NetWorkNewPersenter; HandleInductionActivity passes itself here when it
     * creates this presenter.
     */
    public HandleInductionPresenter(HandleInductionView view) {
        super(view);
    }

    /**
     * Sends to v2/userChangeFormal/handTurnWorker; the path is written twice, once in the URL and
     * once as the tag, so both copies must change together.
     */
    public void handTurnWorker(SPLHandTurnWorkerRequestParams splHandTurnWorkerRequestParams, Context context) {
        Map map = new HashMap<>();
        String encryData = GsonUtil.Companion.getInstance().toJson(splHandTurnWorkerRequestParams);
        map.put("parame_entry_json", encryData);
        String url_new = NetHelper.INSTANCE.getApiUrl() + "v2/userChangeFormal/handTurnWorker";
        loadTwoHundredDataPostJson(context, url_new, map, "v2/userChangeFormal/handTurnWorker", true);
    }

    /**
     * Sends an empty map, so the request carries no parame_entry_json entry; rankList does the
     * same.
     */
    public void getHrRules(Context context) {
        Map map = new HashMap<>();
        String url_new = NetHelper.INSTANCE.getApiUrl() + "v1/oa/getHrRules";
        loadTwoHundredDataPostJson(context, url_new, map, "v1/oa/getHrRules", true);
    }

    public void rankList(Context context) {
        Map map = new HashMap<>();
        String url_new = NetHelper.INSTANCE.getApiUrl() + "v1/rank/list";
        loadTwoHundredDataPostJson(context, url_new, map, "v1/rank/list", true);
    }

    /**
     * Builds its own parameters here and asks for page 1 with a page size of 10000.
     */
    public void companyList(Context context) {
        SPLContractCompanyRequestParams splContractCompanyRequestParams = new SPLContractCompanyRequestParams();
        splContractCompanyRequestParams.setPage(1);
        splContractCompanyRequestParams.setPage_size(10000);
        Map map = new HashMap<>();
        String encryData = GsonUtil.Companion.getInstance().toJson(splContractCompanyRequestParams);
        map.put("parame_entry_json", encryData);
        String url_new = NetHelper.INSTANCE.getApiUrl() + "v1/contractCompany/list";
        loadTwoHundredDataPostJson(context, url_new, map, "v1/contractCompany/list", true);
    }

    /**
     * Wraps id as entryId; HandleInductionActivity calls this with the id from its intent and
     * matches the reply on the tag v2/entry/detail.
     */
    public void getEntryDetail(Context context, String id) {
        Map map = new HashMap<>();
        SPLEntryDetailRequestParams splEntryDetailRequestParams = new SPLEntryDetailRequestParams();
        splEntryDetailRequestParams.entryId = id;
        String encryData = GsonUtil.Companion.getInstance().toJson(splEntryDetailRequestParams);
        map.put("parame_entry_json", encryData);
        String url_new = NetHelper.INSTANCE.getApiUrl() + "v2/entry/detail";
        loadTwoHundredDataPostJson(context, url_new, map, "v2/entry/detail", true);
    }

    /**
     * Despite the method name, the endpoint is v2/entry/confirmArrival, and that path is the tag a
     * view must compare against.
     */
    public void duty(Context context, SPLDutyRequestParams splDutyRequestParams) {
        Map map = new HashMap<>();
        String encryData = GsonUtil.Companion.getInstance().toJson(splDutyRequestParams);
        map.put("parame_entry_json", encryData);
        String url_new = NetHelper.INSTANCE.getApiUrl() + "v2/entry/confirmArrival";
        loadTwoHundredDataPostJson(context, url_new, map, "v2/entry/confirmArrival", true);
    }

    public void detail(Context context, SPLDetailRequestParams splDetailRequestParams) {
        Map map = new HashMap<>();
        String encryData = GsonUtil.Companion.getInstance().toJson(splDetailRequestParams);
        map.put("parame_entry_json", encryData);
        String url_new = NetHelper.INSTANCE.getApiUrl() + "v1/user/detail";
        loadTwoHundredDataPostJson(context, url_new, map, "v1/user/detail", true);
    }

    /**
     * Posts to v2/entry/sendSms, serializing the caller's object as given.
     */
    public void sendEntryForm(Context context, SPLSendEntryFormRequestParams splSendEntryFormRequestParams) {
        Map map = new HashMap<>();
        String encryData = GsonUtil.Companion.getInstance().toJson(splSendEntryFormRequestParams);
        map.put("parame_entry_json", encryData);
        String url_new = NetHelper.INSTANCE.getApiUrl() + "v2/entry/sendSms";
        loadTwoHundredDataPostJson(context, url_new, map, "v2/entry/sendSms", true);
    }

}
