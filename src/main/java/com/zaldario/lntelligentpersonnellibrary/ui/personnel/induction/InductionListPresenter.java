/*
 * Sends POST requests for staff entry, regularization and resignation lists, for approval flows,
 * for a staff detail and for an approval process id. Every method follows the same path: it
 * serializes its parameters to a JSON string and stores it under the key "parame_entry_json". It
 * then appends the endpoint path to NetHelper's API base URL and hands both to
 * loadTwoHundredDataPostJson. The same path string is passed as the request tag, and views compare
 * it in getDataSuccess and getDataFail to route each response. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction;

import android.content.Context;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLApproveGetProcessIdRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLHandleResignationListRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLInductionListRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.UserChangeFormalPageListRequestParams;
import com.zaldario.lntelligentpersonnellibrary.config.NetHelper;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.ProcessIdEnum;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Owns no fields of its own, so all request lifecycle and callback delivery come from
 * NetWorkNewPersenter and the view passed in.
 */
public class InductionListPresenter extends NetWorkNewPersenter {
    public InductionListPresenter(InductionListView mvpView) {
        super(mvpView);
    }

    /**
     * 入职列表
     *
     * @param context
     * @param requestParams
     */
    public void pageList(Context context, SPLInductionListRequestParams requestParams ) {
        // Each call builds a fresh map, so concurrent requests never share a body.
        Map<String, Object> model = new HashMap<>();
        model.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(requestParams));
        // The tag "v2/entry/pageList" must stay identical to the string a view checks; renaming
        // the path here without changing the view would leave responses unhandled.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v2/entry/pageList",
                model, "v2/entry/pageList", true);
    }
    /**
     * 转正列表
     *
     * @param context
     * @param requestParams
     */
    public void userChangeFormalPageList(Context context, UserChangeFormalPageListRequestParams requestParams ) {
        Map<String, Object> model = new HashMap<>();
        model.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(requestParams));
        // RegularWorkerListActivity matches this exact tag to fill its list, so the path and the
        // tag must change together.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v2/userChangeFormal/pageList",
                model, "v2/userChangeFormal/pageList", true);
    }
    /**
     * 离职列表
     *
     * @param context
     * @param requestParams
     */
    public void handleResignationPageList(Context context, SPLHandleResignationListRequestParams requestParams ) {
        Map<String, Object> model = new HashMap<>();
        model.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(requestParams));
        // This and quitPageList take the same parameter type but hit different endpoints and carry
        // different tags.
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/userQuit/pageList",
                model, "v1/userQuit/pageList", true);
    }
    /**
     * 已离职列表
     *
     * @param context
     * @param requestParams
     */
    public void quitPageList(Context context, SPLHandleResignationListRequestParams requestParams ) {
        Map<String, Object> model = new HashMap<>();
        model.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(requestParams));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/userQuit/quitPageList",
                model, "v1/userQuit/quitPageList", true);
    }

    /**
     * 入职审批流程
     *
     * @param context
     */
    public void entryFlow(Context context) {
        Map<String, Object> model = new HashMap<>();

        // The map is serialized while it is still empty, so the value sent is the serialized form
        // of an empty map rather than any caller data.
        model.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(model));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/entry/flow",
                model, "v1/entry/flow", true);
    }
    /**
     * 转正审批流程
     *
     * @param context
     */
    public void userChangeFormalFlow(Context context) {
        Map<String, Object> model = new HashMap<>();
        // Same empty-body pattern as entryFlow; RegularWorkerListActivity calls this right after a
        // detail response and reads its process id under the tag "v1/userChangeFormal/flow".
        model.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(model));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/userChangeFormal/flow",
                model, "v1/userChangeFormal/flow", true);
    }
    /**
     * 详情
     *
     * @param context
     */
    public void detail(Context context, SPLDetailRequestParams requestParams ) {
        Map<String, Object> model = new HashMap<>();
        // The tag "v1/user/detail" is shared by every caller, so a view that issues several detail
        // requests cannot tell them apart by tag alone.
        model.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(requestParams));
        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/user/detail",
                model, "v1/user/detail", true);
    }
    /**
     * 获取审批的连接
     *
     * @param processIdEnum
     * @param context
     */
    public void approveGetProcessId(  ProcessIdEnum processIdEnum,Context context) {
        // Unlike the other methods, this one builds its own parameter object, and takes the enum
        // before the context.
        SPLApproveGetProcessIdRequestParams requestParams = new SPLApproveGetProcessIdRequestParams();

        // The process type sent is the enum constant's declared name exactly as written, so
        // renaming a constant changes the value the server receives.
        requestParams.processType =  processIdEnum.name();
        Map<String, Object> model = new HashMap<>();
        model.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(requestParams ));

        loadTwoHundredDataPostJson(context, NetHelper.INSTANCE.getApiUrl() + "v1/oa/approveGetProcessId",
                model, "v1/oa/approveGetProcessId", true);
    }


}
