/*
 * Stand-in for the approval calls of approve/data/api/ApproveApiService.kt (the real backend is not
 * available): the approvals a company offers (stub.backend.Store.ApproveProcess: a form and a flow
 * of approvers), starting one, the lists of a user's approvals, an approval's detail, and agreeing
 * or refusing as the approver of its current node, after which the next node's approver has it to do;
 * the current approver also sends it back to an earlier node (or to its originator, who submits it
 * again), adds a signer after (or before) them, or hangs it up; anyone of the company comments on it,
 * and deletes their own comment; its originator withdraws it underway or abolishes it once passed.
 * What was done shows in its flow.
 * Also the light apps of approve/data/api/LightApplicationApiService.kt (Store.LightApp): the list,
 * an app's form, and the records kept with it (save, list, detail, update, delete).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ApproveEndpoints {

    private ApproveEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("bpmn-service/baseData/getUserInfoById", ApproveEndpoints::userDepts);
        s.on("bp2/bp/bpmn/getProcessId", ApproveEndpoints::processId);
        s.on("bp2/bp/bpmn/getBpmnTemplate", ApproveEndpoints::template);
        s.on("bpmn-service/bpmn/loadProcessNodes", ApproveEndpoints::processNodes);
        s.on("bpmn-service/bpmn/submitApply", ApproveEndpoints::submit);
        s.on("bp2/bp/bpmn/getApprovalsAppGroupList", ApproveEndpoints::groups);
        s.on("bp2/bp/bpmn/getMyQueryDataAppGroupList", ApproveEndpoints::groups);
        s.on("bp2/bp/bpmn/getCommonApprovals", ApproveEndpoints::commonApprovals);
        s.on("bp2/bp/bpmn/addCommonApprovals", call -> editCommon(call, true));
        s.on("bp2/bp/bpmn/removeCommonApprovals", call -> editCommon(call, false));
        s.on("bp2/bp/bpmn/sortCommonApprovals", ApproveEndpoints::sortCommon);
        s.on("bp2/bp/lightApp/getAppState", ApproveEndpoints::appState);
        s.on("bpmn-service/bpmn/queryWatingForMeTaskCount", ApproveEndpoints::waitCount);
        s.on("bpmn-service/bpmn/approvalQuery/getPandingTaskListPage", call -> list(call, "0"));
        s.on("bpmn-service/bpmn/approvalQuery/getApprovedTaskListPage", call -> list(call, "1"));
        s.on("bpmn-service/bpmn/approvalQuery/getStartedTaskListPage", call -> list(call, "2"));
        s.on("bpmn-service/bpmn/approvalQuery/getNotifyToMeListPage", call -> list(call, "3"));
        s.on("bpmn-service/bpmn/approvalQuery/getHangUpTaskListPage", call -> list(call, "5"));
        s.on("bpmn-service/bpmn/approvalQuery/getProcessInstanceListPage", call -> list(call, "4"));
        s.on("bpmn-service/bpmn/approvalQuery/getComprehensiveQuery", ApproveEndpoints::byApproval);
        s.on("bpmn-service/bpmn/taskDetail", ApproveEndpoints::detail);
        s.on("bpmn-service/bpmn/agree", call -> act(call, true));
        s.on("bpmn-service/bpmn/refuse", call -> act(call, false));
        s.on("bpmn-service/bpmn/getHistoryNodes", ApproveEndpoints::historyNodes);
        s.on("bp2/bp/bpmn/data/getHistoryData", ApproveEndpoints::historyData);
        s.on("bpmn-service/bpmn/fallback", ApproveEndpoints::fallback);
        s.on("bpmn-service/bpmn/addSign", ApproveEndpoints::addSign);
        s.on("bpmn-service/bpmn/hangUp", ApproveEndpoints::hangUp);
        s.on("bpmn-service/bpmn/comment", ApproveEndpoints::comment);
        s.on("bpmn-service/bpmn/deleteComment", ApproveEndpoints::deleteComment);
        s.on("bpmn-service/bpmn/cancel", ApproveEndpoints::cancel);
        s.on("bpmn-service/bpmn/invalid", call -> invalid(call, 1));
        s.on("bpmn-service/bpmn/giveUpInvalid", call -> invalid(call, 0));
        s.on("bp2/bp/form/getFormLightAppList", ApproveEndpoints::lightApps);
        s.on("bp2/bp/lightApp/getWorkbenchLightAppDetail", ApproveEndpoints::lightAppForms);
        s.on("bp2/bp/form/auth/getAuthByUserId", ApproveEndpoints::lightAppAuth);
        s.on("bp2/bp/form/getFormDealDefineJson", ApproveEndpoints::lightAppDefine);
        s.on("bp2/bp/formdata/saveBiz", call -> saveBiz(call, false));
        s.on("bp2/bp/formdata/updBiz", call -> saveBiz(call, true));
        s.on("bp2/bp/formdata/bizList", ApproveEndpoints::bizList);
        s.on("bp2/bp/formdata/bizDetail", ApproveEndpoints::bizDetail);
        s.on("bp2/bp/formdata/bizDelete", ApproveEndpoints::bizDelete);
        s.on("bp2/bp/form/formEnable", ApproveEndpoints::formEnable);
        s.on("bp2/bp/listentry/listentryConditionAndResult", ApproveEndpoints::listentry);
        s.on("form-service/bpmn/getLigthAppIsDisable", ApproveEndpoints::processEnable);
        s.on("form-service/form_define/dealDefineJson", ApproveEndpoints::dealDefine);
        s.on("form-service/bpmn/queryInstanseList", ApproveEndpoints::relationApprovals);
        s.on("form-service/biz_data/bizList", ApproveEndpoints::relationRecords);
    }

    /** RequestGetLightAppIsDisable {processId, bpId}: whether the company still has the approval (true: it may be related to). */
    static Object processEnable(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store.ApproveProcess p = call.store().approveProcess(String.valueOf(call.dataString("processId")));
        return p != null && p.bpId == staff.bpId;
    }

    /** RequestDealDefineJson {bpId, formDefineId}: an approval's or a light app's form (ApproveFormDefineBean). */
    static Object dealDefine(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        String formDefineId = String.valueOf(call.dataString("formDefineId"));
        for (Store.ApproveProcess p : call.store().approveProcesses) {
            if (p.bpId == staff.bpId && formDefineId.equals(p.formDefineId)) {
                return formDefine(p);
            }
        }
        Store.LightApp app = lightAppOfForm(call, formDefineId);
        JsonObject define = new JsonObject();
        define.add("list", app.formItems.deepCopy());
        JsonObject out = new JsonObject();
        out.addProperty("formDefineId", app.formDefineId);
        out.addProperty("defineTitle", app.formName);
        out.addProperty("version", 1);
        out.add("defineJson", define);
        return out;
    }

    /**
     * QueryApproveListBean {processId, bpId, pageNum, pageSize, extendCondition}: one page of the approvals of that
     * process the caller started, has to do, did or was copied to, newest first, to relate one to (AssociatedApproveResBean).
     */
    static Object relationApprovals(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        JsonObject data = call.data();
        Store store = call.store();
        Store.ApproveProcess p = process(call, call.dataString("processId"));
        String search = ApiCall.string(data, "extendCondition");
        int pageNum = data.has("pageNum") ? data.get("pageNum").getAsInt() : 1;
        int pageSize = data.has("pageSize") ? data.get("pageSize").getAsInt() : 10;
        String[] results = {"", "", "审批中", "已通过", "已撤销", "已拒绝", "", "", "已作废"};
        List<JsonObject> all = new ArrayList<>();
        synchronized (store) {
            for (int i = store.approveInstances.size() - 1; i >= 0; i--) {
                Store.ApproveInstance inst = store.approveInstances.get(i);
                if (inst.bpId != staff.bpId || !inst.processId.equals(p.processId)) {
                    continue;
                }
                boolean seen = false;
                for (String type : new String[]{"0", "1", "2", "3", "5"}) {
                    seen |= inList(inst, p, staff.userId, type);
                }
                String originator = name(store, inst.originatorUserId);
                if (!seen || (search != null && !search.isEmpty() && !(originator + p.name).contains(search))) {
                    continue;
                }
                JsonObject r = new JsonObject();
                r.addProperty("instId", inst.instId);
                r.addProperty("name", p.name);
                r.addProperty("processName", p.name);
                r.addProperty("originatorName", originator);
                r.addProperty("approvalNum", inst.approvalNum);
                r.addProperty("processStatus", status(inst));
                r.addProperty("result", results[status(inst)]);
                r.addProperty("originatorTime", inst.createTime);
                r.add("relationMap", inst.record.deepCopy());
                all.add(r);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            page.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("records", page);
        out.addProperty("current", pageNum);
        out.addProperty("pages", Math.max(1, (all.size() + pageSize - 1) / pageSize));
        return out;
    }

    /** AssociatedFormReqBean {formDefineId, pageNum}: one page (10) of a light app form's records, newest first, each with its title (AssociatedFormResBean). */
    static Object relationRecords(ApiCall call) throws ApiError {
        Store.LightApp app = lightAppOfForm(call, call.dataString("formDefineId"));
        JsonObject data = call.data();
        int pageNum = data.has("pageNum") ? data.get("pageNum").getAsInt() : 1;
        JsonArray list = new JsonArray();
        synchronized (call.store()) {
            for (int i = app.records.size() - 1 - (pageNum - 1) * 10; i >= 0 && list.size() < 10; i--) {
                JsonObject r = app.records.get(i).deepCopy();
                r.addProperty("recordTitle", r.get("bizRecordUserName").getAsString() + "的" + app.formName);
                r.add("biz_record_user_name", r.get("bizRecordUserName"));
                list.add(r);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("hasNextPage", app.records.size() > pageNum * 10);
            return out;
        }
    }

    private static Store.LightApp lightAppOfForm(ApiCall call, String formDefineId) throws ApiError {
        Store.Staff staff = staff(call);
        for (Store.LightApp app : call.store().lightApps) {
            if (app.bpId == staff.bpId && app.formDefineId.equals(formDefineId)) {
                return app;
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "表单不存在");
    }

    /** LightApplicationsReqBean {lightAppName}: the company's light apps, by name when searched (LightApplicationsResBean). */
    static Object lightApps(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        String search = call.dataString("lightAppName");
        JsonArray out = new JsonArray();
        for (Store.LightApp app : call.store().lightApps) {
            if (app.bpId != staff.bpId || (search != null && !app.name.contains(search))) {
                continue;
            }
            JsonObject a = new JsonObject();
            a.addProperty("lightAppId", app.lightAppId);
            a.addProperty("lightAppName", app.name);
            a.addProperty("lightAppDesc", app.desc);
            a.addProperty("lightAppIcon", "app_icon1");
            a.addProperty("lightAppColor", "#3B7CFF");
            out.add(a);
        }
        return out;
    }

    /** FormApplicationsReqBean {lightAppId}: the app's forms (FormApplicationsResBean). */
    static Object lightAppForms(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        JsonArray forms = new JsonArray();
        for (Store.LightApp app : call.store().lightApps) {
            if (app.bpId == staff.bpId && app.lightAppId.equals(call.dataString("lightAppId"))) {
                JsonObject f = new JsonObject();
                f.addProperty("formTemplateId", app.formTemplateId);
                f.addProperty("formDefineId", app.formDefineId);
                f.addProperty("type", "1");
                f.addProperty("formTemplateName", app.formName);
                f.addProperty("version", 1);
                f.addProperty("sort", 0);
                forms.add(f);
            }
        }
        JsonObject out = new JsonObject();
        out.add("formTemplateList", forms);
        out.add("formGroupList", new JsonArray());
        return out;
    }

    /** FormApplicationsPermissionsReq: every staff member may look, add, edit and delete here (authCode "-1"). */
    static Object lightAppAuth(ApiCall call) throws ApiError {
        staff(call);
        JsonObject out = new JsonObject();
        JsonArray codes = new JsonArray();
        codes.add("-1");
        out.add("authCode", codes);
        out.addProperty("isCreater", false);
        return out;
    }

    /** GetFormDealDefineJsonReqBean {formDefineId, ...}: the form to fill (LightAppEditResBean). */
    static Object lightAppDefine(ApiCall call) throws ApiError {
        Store.LightApp app = lightAppOfForm(call, call.dataString("formDefineId"));
        JsonObject define = new JsonObject();
        define.add("list", app.formItems.deepCopy());
        JsonObject info = new JsonObject();
        info.addProperty("formDefineId", app.formDefineId);
        info.addProperty("defineTitle", app.formName);
        info.add("defineJson", define);
        JsonObject out = new JsonObject();
        out.add("formInfo", info);
        return out;
    }

    /** FormBizSaveOrUpdateReqBean {formDefineId, bizRecordId, formBizData}: a new record, or the record changed; its id. */
    static Object saveBiz(ApiCall call, boolean update) throws ApiError {
        Store.Staff staff = staff(call);
        Store.LightApp app = lightAppOfForm(call, call.dataString("formDefineId"));
        JsonObject values = call.data().has("formBizData") && call.data().get("formBizData").isJsonObject()
                ? call.data().getAsJsonObject("formBizData") : new JsonObject();
        Store store = call.store();
        synchronized (store) {
            JsonObject record = null;
            if (update) {
                for (JsonObject r : app.records) {
                    if (r.get("bizRecordId").getAsString().equals(call.dataString("bizRecordId"))) {
                        record = r;
                    }
                }
                if (record == null) {
                    throw new ApiError(BackendServer.CODE_BAD_REQUEST, "记录不存在");
                }
            } else {
                record = new JsonObject();
                record.addProperty("bizRecordId", String.valueOf(store.newId()));
                record.add("biz_record_id", record.get("bizRecordId"));
                record.addProperty("bizRecordUserId", String.valueOf(staff.userId));
                record.addProperty("bizRecordUserName", name(store, staff.userId));
                record.addProperty("bizRecordCreateTime", ServerTime.now("yyyy-MM-dd HH:mm"));
                app.records.add(record);
            }
            for (String key : values.keySet()) {
                record.add(key, values.get(key));
            }
            return record.get("bizRecordId").getAsString();
        }
    }

    /** FormdataBizListReq {formDefineId, pageNum, pageSize}: the form's records, newest first (FormdataBizListRes). */
    static Object bizList(ApiCall call) throws ApiError {
        Store.LightApp app = lightAppOfForm(call, call.dataString("formDefineId"));
        JsonArray list = new JsonArray();
        for (int i = app.records.size() - 1; i >= 0; i--) {
            list.add(app.records.get(i).deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** ListentryConditionAndResultReq {formDefineId}: the fields the record list shows (ListentryConditionAndResultRes). */
    static Object listentry(ApiCall call) throws ApiError {
        Store.LightApp app = lightAppOfForm(call, call.dataString("formDefineId"));
        JsonObject out = new JsonObject();
        out.add("resultList", app.formItems.deepCopy());
        return out;
    }

    /** BizDetailReq {formDefineId, bizRecordId}: one record with its form (BizDetailRes). */
    static Object bizDetail(ApiCall call) throws ApiError {
        Store.LightApp app = lightAppOfForm(call, call.dataString("formDefineId"));
        for (JsonObject r : app.records) {
            if (r.get("bizRecordId").getAsString().equals(call.dataString("bizRecordId"))) {
                JsonObject define = new JsonObject();
                define.add("list", app.formItems.deepCopy());
                JsonObject out = new JsonObject();
                out.add("record", r.deepCopy());
                out.add("formDefine", define);
                out.addProperty("recordTitle", app.formName);
                out.add("bizRecordCreateTime", r.get("bizRecordCreateTime"));
                out.add("bizRecordUserName", r.get("bizRecordUserName"));
                out.add("bizRecordUserId", r.get("bizRecordUserId"));
                return out;
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "记录不存在");
    }

    /** BizDeleteReqBean {formDefineId, bizRecordId}: the record removed. */
    static Object bizDelete(ApiCall call) throws ApiError {
        Store.LightApp app = lightAppOfForm(call, call.dataString("formDefineId"));
        synchronized (call.store()) {
            if (!app.records.removeIf(r -> r.get("bizRecordId").getAsString().equals(call.dataString("bizRecordId")))) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "记录不存在");
            }
            return null;
        }
    }

    /** RequestGetFormEnable {formDefineId, bpId}: whether the company still has the form (a light app's or an approval's). */
    static Object formEnable(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        String formDefineId = String.valueOf(call.dataString("formDefineId"));
        for (Store.LightApp app : call.store().lightApps) {
            if (app.bpId == staff.bpId && app.formDefineId.equals(formDefineId)) {
                return true;
            }
        }
        for (Store.ApproveProcess p : call.store().approveProcesses) {
            if (p.bpId == staff.bpId && formDefineId.equals(p.formDefineId)) {
                return true;
            }
        }
        return false;
    }

    private static Store.Staff staff(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Staff staff = session.bpId == null ? null : call.store().staff(session.bpId, session.userId);
        if (staff == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "请先选择企业");
        }
        return staff;
    }

    private static String name(Store store, long userId) {
        Store.User user = store.user(userId);
        return user == null ? "" : user.userFullName;
    }

    private static JsonObject user(Store store, long userId) {
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(userId));
        u.addProperty("idValue", userId);
        u.addProperty("name", name(store, userId));
        return u;
    }

    /** ApproveNumReqBean {bpId, staffId}: the departments the caller may apply from (ApproveDeptResBean.Data). */
    static Object userDepts(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        JsonArray depts = new JsonArray();
        for (Long deptId : staff.deptIds) {
            Store.Dept dept = call.store().depts.get(deptId);
            JsonObject d = new JsonObject();
            d.addProperty("orgId", deptId);
            d.addProperty("orgName", dept == null ? "" : dept.deptName);
            depts.add(d);
        }
        JsonObject out = new JsonObject();
        out.add("deptList", depts);
        return out;
    }

    /** {lightAppId}: whether the approval the app starts is on (ApproveAppStateBean: state 1) or gone from the company (0). */
    static Object appState(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store.ApproveProcess p = call.store().approveProcess(String.valueOf(call.dataString("lightAppId")));
        JsonObject out = new JsonObject();
        out.addProperty("state", p != null && p.bpId == staff.bpId ? 1 : 0);
        return out;
    }

    /** RequestProcessId {lightAppId}: the approval a light app starts (here one id names both). */
    static Object processId(ApiCall call) throws ApiError {
        staff(call);
        Store.ApproveProcess p = call.store().approveProcess(String.valueOf(call.dataString("lightAppId")));
        if (p == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "审批不存在");
        }
        return p.processId;
    }

    /** RequestGetBpmnTemplate {bpId, processId, lightAppId}: the approval's form, each of its items one the statistics may search by (BpmnTemplateBean). */
    static Object template(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store.ApproveProcess p = process(call, call.dataString("processId"));
        if (p.bpId != staff.bpId) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "审批不存在");
        }
        JsonObject rule = new JsonObject();
        rule.add("checkItemList", p.formItems.deepCopy());
        rule.addProperty("enable", true);
        JsonObject advanced = new JsonObject();
        advanced.add("formQueryRule", rule);
        JsonObject define = new JsonObject();
        define.addProperty("processId", p.processId);
        define.addProperty("bpId", String.valueOf(p.bpId));
        define.add("advancedInfo", advanced);
        JsonObject out = new JsonObject();
        out.add("processDefine", define);
        out.add("formData", formDefine(p));
        return out;
    }

    private static Store.ApproveProcess process(ApiCall call, String processId) throws ApiError {
        Store.ApproveProcess p = processId == null ? null : call.store().approveProcess(processId);
        if (p == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "审批不存在");
        }
        return p;
    }

    private static JsonObject formDefine(Store.ApproveProcess p) {
        JsonObject define = new JsonObject();
        define.add("list", p.formItems.deepCopy());
        JsonObject form = new JsonObject();
        form.addProperty("formDefineId", p.formDefineId);
        form.addProperty("defineTitle", p.name);
        form.addProperty("version", 1);
        form.add("defineJson", define);
        return form;
    }

    private static JsonObject node(Store store, String name, long approver, int index) {
        JsonObject node = new JsonObject();
        node.addProperty("nodeId", index < 0 ? "start" : "node" + index);
        node.addProperty("name", name);
        node.addProperty("type", index < 0 ? "start" : "approve");
        JsonObject rules = new JsonObject();
        JsonArray approvers = new JsonArray();
        approvers.add(user(store, approver));
        rules.add("approvers", approvers);
        rules.addProperty("multiActionType", "or");
        node.add(index < 0 ? "startUser" : "approverRules", rules);
        return node;
    }

    private static JsonObject node(Store store, Store.ApproveProcess p, int index) {
        return node(store, p.nodeNames.get(index), p.nodeApprovers.get(index), index);
    }

    /** The approval's node at index (-1: its originator's, where it starts). */
    private static JsonObject node(Store store, Store.ApproveInstance inst, int index) {
        if (index < 0) {
            return node(store, "发起人", inst.originatorUserId, -1);
        }
        JsonObject node = node(store, inst.nodeNames.get(index), inst.nodeApprovers.get(index), index);
        // its approver may look at the originator's earlier applications (历史申请)
        JsonObject history = new JsonObject();
        history.addProperty("buttonType", "historyApply");
        history.addProperty("enableStatus", 1);
        JsonArray buttons = new JsonArray();
        buttons.add(history);
        JsonObject properties = new JsonObject();
        properties.add("approverRules", node.get("approverRules").deepCopy());
        properties.add("bpmnButtonAccess", buttons);
        node.add("properties", properties);
        return node;
    }

    /** The approval's own flow, taken from its process the first time it is asked for. */
    private static Store.ApproveInstance nodes(Store.ApproveInstance inst, Store.ApproveProcess p) {
        if (inst.nodeNames.isEmpty()) {
            inst.nodeNames.addAll(p.nodeNames);
            inst.nodeApprovers.addAll(p.nodeApprovers);
        }
        return inst;
    }

    private static long approver(Store.ApproveInstance inst) {
        return inst.nodeIndex < 0 ? inst.originatorUserId : inst.nodeApprovers.get(inst.nodeIndex);
    }

    /** The node it is at: its last once passed. */
    private static int at(Store.ApproveInstance inst) {
        return Math.min(inst.nodeIndex, inst.nodeNames.size() - 1);
    }

    private static String nodeName(Store.ApproveInstance inst) {
        return inst.nodeIndex < 0 ? "发起人" : inst.nodeNames.get(at(inst));
    }

    /** One entry of the flow (InstanceOperateLogBean): operateType 1 started, 2 agreed, 3 refused, 4 withdrawn, 6 comment, 12 signer added, 13 sent back, 14 submitted again. */
    private static void log(Store store, Store.ApproveInstance inst, long userId, int type, String remark, String content) {
        JsonObject log = new JsonObject();
        log.addProperty("opLogId", String.valueOf(store.newId()));
        log.addProperty("instId", inst.instId);
        log.addProperty("processId", inst.processId);
        log.addProperty("operaterId", String.valueOf(userId));
        log.addProperty("operaterName", name(store, userId));
        log.addProperty("headPortrait", "");
        log.addProperty("operateType", type);
        log.addProperty("operateRemark", remark);
        log.addProperty("operateContent", content);
        log.addProperty("nodeName", nodeName(inst));
        log.addProperty("procNodeId", inst.nodeIndex < 0 ? "start" : "node" + at(inst));
        log.addProperty("operatedTime", System.currentTimeMillis());
        inst.logs.add(log);
    }

    /** ApproveEditReqBean.Data {processId, bpId, deptId, staffId, formBizRecord}: the form and the flow's nodes (ApproveEditResBean.Data). */
    static Object processNodes(ApiCall call) throws ApiError {
        staff(call);
        Store.ApproveProcess p = process(call, call.dataString("processId"));
        JsonArray nodes = new JsonArray();
        for (int i = 0; i < p.nodeNames.size(); i++) {
            nodes.add(node(call.store(), p, i));
        }
        JsonObject out = new JsonObject();
        out.add("allNodes", nodes);
        out.add("formDefine", formDefine(p));
        out.add("conditionItems", new JsonArray());
        return out;
    }

    /**
     * ApproveEditSubmitReqBean.Data {bpId, staffId, processId, deptId, deptName, formBizRecord, flowNodes,
     * instId}: starts the approval (with an instId: the refused one starts again with the values sent).
     */
    static Object submit(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        JsonObject data = call.data();
        Store.ApproveProcess p = process(call, call.dataString("processId"));
        JsonObject bizRecord = data.has("formBizRecord") && data.get("formBizRecord").isJsonObject()
                ? data.getAsJsonObject("formBizRecord") : new JsonObject();
        JsonElement record = bizRecord.get("formBizData");
        Store store = call.store();
        synchronized (store) {
            Store.ApproveInstance inst = call.dataString("instId") == null ? null : store.approveInstance(call.dataString("instId"));
            boolean again = inst != null;
            if (inst == null) {
                inst = new Store.ApproveInstance();
                inst.instId = String.valueOf(store.newId());
                inst.approvalNum = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + inst.instId;
                store.approveInstances.add(inst);
            }
            inst.processId = p.processId;
            inst.bpId = staff.bpId;
            inst.originatorUserId = staff.userId;
            inst.deptId = call.dataString("deptId");
            inst.deptName = call.dataString("deptName");
            inst.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            inst.record = record != null && record.isJsonObject() ? record.getAsJsonObject() : new JsonObject();
            // related records (type "0") are kept as the forms read them back: biz_record_id, recordTitle, biz_record_user_name
            for (String key : inst.record.keySet()) {
                JsonElement v = inst.record.get(key);
                if (v.isJsonObject() && "0".equals(ApiCall.string(v.getAsJsonObject(), "type")) && v.getAsJsonObject().get("list") instanceof JsonArray) {
                    for (JsonElement item : v.getAsJsonObject().getAsJsonArray("list")) {
                        JsonObject o = item.getAsJsonObject();
                        o.add("biz_record_id", o.get("instId"));
                        o.add("recordTitle", o.get("name"));
                        o.add("biz_record_user_name", o.get("originatorName"));
                    }
                }
            }
            inst.status = 1;
            inst.nodeIndex = -1;
            inst.hungUp = false;
            inst.doneBy.clear();
            nodes(inst, p);
            log(store, inst, staff.userId, again ? 14 : 1, null, null);
            inst.nodeIndex = 0;
        }
        return null;
    }

    private static List<String> common(ApiCall call, Store.Staff staff) {
        return call.store().commonApprovals.computeIfAbsent(staff.userId, id -> new ArrayList<>());
    }

    private static JsonObject app(Store.ApproveProcess p, boolean common) {
        JsonObject app = new JsonObject();
        app.addProperty("lightAppId", p.processId);
        app.addProperty("lightAppCollId", p.processId);
        app.addProperty("lightAppName", p.name);
        app.addProperty("processId", p.processId);
        app.addProperty("lightAppColor", "#FF7D00");
        app.addProperty("lightAppIcon", "app_icon1");
        app.addProperty("isCommon", common ? 1 : 0);
        return app;
    }

    /** The caller's common approvals, in their order (ApproveFunctionBean.FunctionGroups). */
    static Object commonApprovals(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        synchronized (call.store()) {
            JsonArray out = new JsonArray();
            for (String processId : common(call, staff)) {
                Store.ApproveProcess p = call.store().approveProcess(processId);
                if (p != null && p.bpId == staff.bpId) {
                    out.add(app(p, true));
                }
            }
            return out;
        }
    }

    /** {lightAppId}: an approval made one of the caller's common ones (at the end), or no longer. */
    static Object editCommon(ApiCall call, boolean add) throws ApiError {
        Store.Staff staff = staff(call);
        String processId = process(call, call.dataString("lightAppId")).processId;
        synchronized (call.store()) {
            List<String> common = common(call, staff);
            common.remove(processId);
            if (add) {
                common.add(processId);
            }
            return null;
        }
    }

    /** [{sort, lightAppCollId}]: the caller's common approvals in the order sent. */
    static Object sortCommon(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        JsonElement data = call.body.getAsJsonObject().get("data");
        synchronized (call.store()) {
            List<String> common = common(call, staff);
            List<JsonObject> sorted = new ArrayList<>();
            data.getAsJsonArray().forEach(e -> sorted.add(e.getAsJsonObject()));
            sorted.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
            common.clear();
            sorted.forEach(e -> common.add(e.get("lightAppCollId").getAsString()));
            return null;
        }
    }

    /** The approval groups of the caller's company and the approvals in each (ApproveFunctionBean.FunctionData). */
    static Object groups(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        JsonArray out = new JsonArray();
        for (Store.ApproveProcess p : call.store().approveProcesses) {
            if (p.bpId != staff.bpId) {
                continue;
            }
            JsonObject app = app(p, common(call, staff).contains(p.processId));
            JsonObject group = null;
            for (JsonElement g : out) {
                if (p.groupId.equals(g.getAsJsonObject().get("lightAppGroupId").getAsString())) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("lightAppGroupId", p.groupId);
                group.addProperty("lightAppGroupName", p.groupName);
                group.add("lightAppList", new JsonArray());
                out.add(group);
            }
            group.getAsJsonArray("lightAppList").add(app);
        }
        return out;
    }

    private static boolean waitsFor(Store.ApproveInstance inst, Store.ApproveProcess p, long userId) {
        return inst.status == 1 && inst.nodeIndex < nodes(inst, p).nodeApprovers.size() && approver(inst) == userId;
    }

    /** The caller's approvals of one list: "0" to do, "1" done, "2" started, "3" copied to, "5" hung up, "4" all of the company's (statistics). */
    private static boolean inList(Store.ApproveInstance inst, Store.ApproveProcess p, long userId, String type) {
        switch (type) {
            case "0":
                return waitsFor(inst, p, userId) && !inst.hungUp;
            case "5":
                return waitsFor(inst, p, userId) && inst.hungUp;
            case "1":
                return inst.doneBy.contains(userId);
            case "2":
                return inst.originatorUserId == userId;
            case "3":
                return inst.notifyTo.contains(userId);
            case "4":
                return true;
            default:
                return false;
        }
    }

    /** RequestGetComprehensiveQuery {bpId, staffId, searchText}: per list, the approvals it holds and how many (ComprehensiveQueryBean). */
    static Object byApproval(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store store = call.store();
        String[][] lists = {{"0", "pandingTaskList"}, {"1", "approvedTaskList"}, {"3", "notifyToMeList"}, {"2", "startedTaskList"}, {"5", "hangUpTaskList"}};
        JsonObject out = new JsonObject();
        for (String[] list : lists) {
            JsonArray items = new JsonArray();
            for (Store.ApproveProcess p : store.approveProcesses) {
                int count = 0;
                for (Store.ApproveInstance inst : store.approveInstances) {
                    if (inst.bpId == staff.bpId && inst.processId.equals(p.processId) && inList(inst, p, staff.userId, list[0])) {
                        count++;
                    }
                }
                if (count > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", p.name);
                    item.addProperty("processId", p.processId);
                    item.addProperty("taskCount", count);
                    items.add(item);
                }
            }
            out.add(list[1], items);
        }
        return out;
    }

    /** ApproveNumReqBean: how many approvals wait for the caller (ApproveNumResBean.Data). */
    static Object waitCount(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        int count = 0;
        for (Store.ApproveInstance inst : call.store().approveInstances) {
            Store.ApproveProcess p = call.store().approveProcess(inst.processId);
            if (inst.bpId == staff.bpId && p != null && waitsFor(inst, p, staff.userId)) {
                count++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("waitTaskCount", count);
        return out;
    }

    /** The list status of an approval: 2 underway, 3 passed, 4 withdrawn, 5 refused, 8 abolished. */
    private static int status(Store.ApproveInstance inst) {
        return inst.extendStatue == 1 ? 8 : inst.status == 1 ? 2 : inst.status;
    }

    /** When the last entry of its flow of one of these types (by the user, when one is named) was made (ms; 0: none). */
    private static long loggedAt(Store.ApproveInstance inst, Long userId, int... types) {
        long at = 0;
        for (JsonObject log : inst.logs) {
            for (int type : types) {
                if (log.get("operateType").getAsInt() == type && (userId == null || String.valueOf(userId).equals(log.get("operaterId").getAsString()))) {
                    at = log.get("operatedTime").getAsLong();
                }
            }
        }
        return at;
    }

    /** Numbers by their value, other texts (days: yyyy-MM-dd) as written. */
    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /** A form value against one condition of the statistics' search (QueryAdvancedConditionBean: ApproveOperators' codes). */
    private static boolean meets(JsonElement value, String operator, JsonElement result) {
        String v = value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        List<String> wanted = new ArrayList<>();
        if (result != null && result.isJsonArray()) {
            result.getAsJsonArray().forEach(e -> wanted.add(e.isJsonPrimitive() ? e.getAsString() : e.toString()));
        } else if (result != null && !result.isJsonNull()) {
            wanted.add(result.isJsonPrimitive() ? result.getAsString() : result.toString());
        }
        String w = wanted.isEmpty() ? "" : wanted.get(0);
        int c = compare(v, w);
        boolean inRange = wanted.size() == 2 && compare(v, wanted.get(0)) >= 0 && compare(v, wanted.get(1)) <= 0;
        switch (String.valueOf(operator)) {
            case "empty": return v.isEmpty();
            case "not_empty": return !v.isEmpty();
            case "=": return c == 0;
            case "<>": return c != 0;
            case ">": return c > 0;
            case ">=": return c >= 0;
            case "<": return c < 0;
            case "<=": return c <= 0;
            case "contains": return v.contains(w);
            case "not_contains": return !v.contains(w);
            case "start": return v.startsWith(w);
            case "end": return v.endsWith(w);
            case "in": return wanted.contains(v);
            case "not_in": return !wanted.contains(v);
            case "between_and": return inRange;
            case "not_between_and": return !inRange;
            default: return true;
        }
    }

    /**
     * QueryConditionBean (the statistics' search screen): its approval, status, days (yyyy-MM-dd, from and to),
     * originators (names joined by commas) and form conditions.
     */
    private static boolean meets(JsonObject condition, Store.ApproveInstance inst, Store.ApproveProcess p, String originator) {
        String processId = ApiCall.string(condition, "processId");
        String status = ApiCall.string(condition, "status");
        String from = ApiCall.string(condition, "startTime");
        String to = ApiCall.string(condition, "endTime");
        String names = ApiCall.string(condition, "originatorName");
        String day = inst.createTime == null ? "" : inst.createTime.substring(0, 10);
        if ((processId != null && !processId.isEmpty() && !processId.equals(p.processId))
                || (status != null && !status.isEmpty() && !status.equals(String.valueOf(status(inst))))
                || (from != null && !from.isEmpty() && day.compareTo(from) < 0)
                || (to != null && !to.isEmpty() && day.compareTo(to) > 0)
                || (names != null && !names.isEmpty() && !java.util.Arrays.asList(names.split(",")).contains(originator))) {
            return false;
        }
        JsonElement conditions = condition.get("conditionList");
        if (conditions != null && conditions.isJsonArray()) {
            for (JsonElement e : conditions.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (!meets(inst.record.get(ApiCall.string(c, "conditionItemId")), ApiCall.string(c, "conditionIdentifier"), c.get("conditionResult"))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * RequestGetApproveCenterList {bpId, staffId, processId, searchText, status, startTime, endTime,
     * orderBy, pageNum, pageSize} (IRelatedApproveReqBean searches by commonCondition and narrows by
     * queryCondition): one page, newest first unless orderBy is "asc" (ApproveCenterBean), each row with
     * the node it is at (where it ended, once finished) and the times its list shows.
     */
    static Object list(ApiCall call, String type) throws ApiError {
        Store.Staff staff = staff(call);
        JsonObject data = call.data();
        String processId = ApiCall.string(data, "processId");
        String search = ApiCall.string(data, "searchText");
        if (search == null) {
            search = ApiCall.string(data, "commonCondition");
        }
        String status = ApiCall.string(data, "status");
        String from = ApiCall.string(data, "startTime");
        String to = ApiCall.string(data, "endTime");
        JsonObject condition = data.has("queryCondition") && data.get("queryCondition").isJsonObject() ? data.getAsJsonObject("queryCondition") : new JsonObject();
        int pageNum = data.has("pageNum") ? data.get("pageNum").getAsInt() : 1;
        int pageSize = data.has("pageSize") ? data.get("pageSize").getAsInt() : 10;
        Store store = call.store();
        JsonArray all = new JsonArray();
        for (int i = store.approveInstances.size() - 1; i >= 0; i--) {
            Store.ApproveInstance inst = store.approveInstances.get(i);
            Store.ApproveProcess p = store.approveProcess(inst.processId);
            if (p == null || inst.bpId != staff.bpId || !inList(inst, p, staff.userId, type)) {
                continue;
            }
            if (processId != null && !processId.isEmpty() && !processId.equals(p.processId)) {
                continue;
            }
            String title = name(store, inst.originatorUserId) + "的" + p.name;
            if (search != null && !search.isEmpty() && !title.contains(search)) {
                continue;
            }
            if (status != null && !status.isEmpty() && !status.equals(String.valueOf(status(inst)))) {
                continue;
            }
            String day = inst.createTime == null ? "" : inst.createTime.substring(0, 10);
            if (from != null && !from.isEmpty() && to != null && !to.isEmpty() && (day.compareTo(from) < 0 || day.compareTo(to) > 0)) {
                continue;
            }
            if (!meets(condition, inst, p, name(store, inst.originatorUserId))) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("instId", inst.instId);
            r.addProperty("processId", p.processId);
            r.addProperty("approvalNum", inst.approvalNum);
            r.addProperty("settingTitle", title);
            r.addProperty("processName", p.name);
            r.addProperty("originatorId", String.valueOf(inst.originatorUserId));
            r.addProperty("originatorName", name(store, inst.originatorUserId));
            r.addProperty("processStatus", status(inst));
            r.addProperty("taskId", inst.instId + "_" + inst.nodeIndex);
            r.addProperty("curNodeName", nodeName(nodes(inst, p)));
            long started = loggedAt(inst, null, 1, 14);
            r.addProperty("startedTime", started);
            // it reached its current approver when it was started, agreed, sent back or a signer was added before them
            r.addProperty("taskStartedTime", loggedAt(inst, null, 1, 2, 12, 13, 14));
            r.addProperty("taskEndedTime", loggedAt(inst, staff.userId, 2, 3));
            r.addProperty("notifyTime", started);
            r.addProperty("hangUpTime", inst.hungUp ? inst.hungUpTime : 0);
            r.add("settingDigestList", new JsonArray());
            all.add(r);
        }
        if ("asc".equals(ApiCall.string(data, "orderBy"))) {
            JsonArray oldestFirst = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                oldestFirst.add(all.get(i));
            }
            all = oldestFirst;
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            page.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("records", page);
        out.addProperty("total", all.size());
        out.addProperty("current", pageNum);
        out.addProperty("size", pageSize);
        out.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        return out;
    }

    /** ApproveDetailsReqBean {bpId, instId, staffId}: the approval with its form values and flow (ApproveTaskDetailBean). */
    static Object detail(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store store = call.store();
        Store.ApproveInstance inst = store.approveInstance(String.valueOf(call.dataString("instId")));
        if (inst == null || inst.bpId != staff.bpId) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "审批不存在");
        }
        Store.ApproveProcess p = process(call, inst.processId);
        JsonObject instance = new JsonObject();
        instance.addProperty("instId", inst.instId);
        instance.addProperty("processId", p.processId);
        instance.addProperty("status", inst.status);
        instance.addProperty("approvalNum", inst.approvalNum);
        instance.addProperty("originatorId", String.valueOf(inst.originatorUserId));
        instance.addProperty("originatorName", name(store, inst.originatorUserId));
        instance.addProperty("originatorDeptName", inst.deptName);
        instance.addProperty("bpId", String.valueOf(inst.bpId));
        instance.addProperty("originatorHeadPortrait", "");
        instance.addProperty("headPortrait", "");
        instance.addProperty("extendStatue", inst.extendStatue);
        instance.addProperty("reason", inst.reason);
        // a refused or withdrawn approval may be started again (重新发起)
        instance.addProperty("canReacture", inst.status == 4 || inst.status == 5);
        JsonObject out = new JsonObject();
        JsonObject biz = new JsonObject();
        biz.add("record", inst.record.deepCopy());
        out.add("formBizRecord", biz);
        out.add("formDefine", formDefine(p));
        JsonArray waiting = new JsonArray();
        nodes(inst, p);
        if (inst.status == 1) {
            JsonObject current = node(store, inst, inst.nodeIndex);
            instance.addProperty("curNodeId", current.get("nodeId").getAsString());
            instance.addProperty("curNodeName", current.get("name").getAsString());
            out.add("currentNode", current);
            JsonObject task = new JsonObject();
            task.addProperty("taskId", inst.instId + "_" + inst.nodeIndex);
            task.addProperty("assignedUser", String.valueOf(approver(inst)));
            task.addProperty("approverName", name(store, approver(inst)));
            task.addProperty("hangUp", inst.hungUp);
            task.addProperty("headPortrait", "");
            task.addProperty("instId", inst.instId);
            task.addProperty("processId", p.processId);
            task.addProperty("curNodeName", current.get("name").getAsString());
            task.addProperty("status", inst.status);
            task.addProperty("taskStartedTime", System.currentTimeMillis());
            task.addProperty("curNodeId", current.get("nodeId").getAsString());
            waiting.add(task);
            JsonArray next = new JsonArray();
            for (int i = inst.nodeIndex + 1; i < inst.nodeNames.size(); i++) {
                next.add(node(store, inst, i));
            }
            out.add("subsequentNodes", next);
        }
        out.add("waitingTaskList", waiting);
        out.add("processInstance", instance);
        JsonArray logs = new JsonArray();
        inst.logs.forEach(logs::add);
        out.add("instanceOperateLogList", logs);
        out.addProperty("isCanInvalid", inst.originatorUserId == staff.userId && inst.status == 3);
        return out;
    }

    /** ApproveAgreeReqBean.Data {instId, taskId, approveOpinion, ...}: the current node's approver agrees (on to the next node) or refuses. */
    static Object act(ApiCall call, boolean agree) throws ApiError {
        Store.Staff staff = staff(call);
        Store store = call.store();
        synchronized (store) {
            Store.ApproveInstance inst = store.approveInstance(String.valueOf(call.dataString("instId")));
            Store.ApproveProcess p = inst == null ? null : store.approveProcess(inst.processId);
            if (p == null || !waitsFor(inst, p, staff.userId)) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "该审批已处理");
            }
            inst.doneBy.add(staff.userId);
            log(store, inst, staff.userId, agree ? 2 : 3, call.dataString("approveOpinion"), null);
            inst.hungUp = false;
            if (!agree) {
                inst.status = 5;
            } else if (++inst.nodeIndex >= inst.nodeNames.size()) {
                inst.status = 3;
            }
        }
        return null;
    }

    /** The approval a task ("instId_nodeIndex") or an instId names, when it waits for the caller. */
    private static Store.ApproveInstance waitingFor(ApiCall call, Store.Staff staff) throws ApiError {
        String instId = call.dataString("instId");
        String taskId = call.dataString("taskId");
        if (instId == null || instId.isEmpty()) {
            instId = taskId == null ? "" : taskId.split("_")[0];
        }
        Store.ApproveInstance inst = call.store().approveInstance(instId);
        Store.ApproveProcess p = inst == null ? null : call.store().approveProcess(inst.processId);
        if (p == null || !waitsFor(inst, p, staff.userId)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "该审批已处理");
        }
        return inst;
    }

    /** {bpId, processId, userId, instId, pageNum, pageSize}: the user's applications of that approval but the one looked at, newest first (ApproveHistoryBean). */
    static Object historyData(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store store = call.store();
        Store.ApproveProcess p = process(call, call.dataString("processId"));
        String userId = String.valueOf(call.dataString("userId"));
        JsonArray records = new JsonArray();
        synchronized (store) {
            for (int i = store.approveInstances.size() - 1; i >= 0; i--) {
                Store.ApproveInstance inst = store.approveInstances.get(i);
                if (inst.bpId != staff.bpId || !inst.processId.equals(p.processId)
                        || !userId.equals(String.valueOf(inst.originatorUserId)) || inst.instId.equals(call.dataString("instId"))) {
                    continue;
                }
                JsonObject r = new JsonObject();
                r.addProperty("approvalNum", inst.approvalNum);
                r.addProperty("status", status(inst));
                r.addProperty("isHangUp", inst.hungUp);
                r.addProperty("originatorTime", inst.createTime);
                r.add("dataItemList", new JsonArray());
                r.addProperty("name", p.name);
                r.addProperty("instId", inst.instId);
                r.addProperty("originatorId", String.valueOf(inst.originatorUserId));
                r.addProperty("processId", p.processId);
                records.add(r);
            }
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", records.size());
        data.addProperty("size", records.size());
        data.addProperty("current", 1);
        data.addProperty("pages", 1);
        JsonObject out = new JsonObject();
        out.addProperty("isAuth", true);
        out.addProperty("lightAppName", p.name);
        out.addProperty("originateName", name(store, Long.parseLong(userId)));
        out.add("data", data);
        return out;
    }

    /** RequestGetHistoryNodes {instId}: the nodes it may be sent back to, its originator's first (ApproveHistoryNodeBean). */
    static Object historyNodes(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store store = call.store();
        synchronized (store) {
            Store.ApproveInstance inst = waitingFor(call, staff);
            JsonArray out = new JsonArray();
            for (int i = -1; i < inst.nodeIndex; i++) {
                out.add(node(store, inst, i));
            }
            return out;
        }
    }

    /** RequestApproveFallback {taskId, instId, approveOpinion, fallbackType, fallbackNodeId}: back to an earlier node, whose approver has it again. */
    static Object fallback(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store store = call.store();
        synchronized (store) {
            Store.ApproveInstance inst = waitingFor(call, staff);
            String target = String.valueOf(call.dataString("fallbackNodeId"));
            int index = -2;
            for (int i = -1; i < inst.nodeIndex; i++) {
                if (target.equals(node(store, inst, i).get("nodeId").getAsString())) {
                    index = i;
                }
            }
            if (index == -2) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "退回节点不存在");
            }
            String to = node(store, inst, index).get("name").getAsString();
            log(store, inst, staff.userId, 13, call.dataString("approveOpinion"), to);
            inst.nodeIndex = index;
            inst.hungUp = false;
            return new JsonObject();
        }
    }

    /** RequestApproveAddSign {taskId, instId, approveOpinion, signPosition, flowUsers}: each signer gets a node after the caller's ("2": before it). */
    static Object addSign(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store store = call.store();
        synchronized (store) {
            Store.ApproveInstance inst = waitingFor(call, staff);
            JsonArray users = call.data().has("flowUsers") && call.data().get("flowUsers").isJsonArray()
                    ? call.data().getAsJsonArray("flowUsers") : new JsonArray();
            if (users.size() == 0) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请选择加签人员");
            }
            boolean before = "2".equals(call.dataString("signPosition"));
            int at = before ? inst.nodeIndex : inst.nodeIndex + 1;
            StringBuilder names = new StringBuilder();
            for (JsonElement u : users) {
                long id = u.getAsJsonObject().get("idValue").getAsLong();
                inst.nodeNames.add(at, "加签审批");
                inst.nodeApprovers.add(at++, id);
                names.append(names.length() == 0 ? "" : "、").append(name(store, id));
            }
            log(store, inst, staff.userId, 12, call.dataString("approveOpinion"), names.toString());
            return new JsonObject();
        }
    }

    /** {taskId, nextPandingQueryParam}: the caller hangs their task up (it leaves their to-do for their hung-up list). */
    static Object hangUp(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        synchronized (call.store()) {
            Store.ApproveInstance inst = waitingFor(call, staff);
            inst.hungUp = true;
            inst.hungUpTime = System.currentTimeMillis();
            return new JsonObject();
        }
    }

    /** ApproveCommentsReqBean {instId, comment, notifyWay, notifyUsers, ...}: a comment in its flow. */
    static Object comment(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store store = call.store();
        synchronized (store) {
            Store.ApproveInstance inst = store.approveInstance(String.valueOf(call.dataString("instId")));
            String comment = call.dataString("comment");
            if (inst == null || inst.bpId != staff.bpId) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "审批不存在");
            }
            if (comment == null || comment.isEmpty()) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请输入评论内容");
            }
            log(store, inst, staff.userId, 6, comment, null);
            return null;
        }
    }

    /**
     * RequestDeleteComment {opLogId, bpId, staffId}: the comment's author deletes it; it stays in the flow marked
     * deleted (InstanceOperateLogBean: deleted 1, deletedTime), as the detail shows a deleted comment.
     */
    static Object deleteComment(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store store = call.store();
        String opLogId = String.valueOf(call.dataString("opLogId"));
        synchronized (store) {
            for (Store.ApproveInstance inst : store.approveInstances) {
                if (inst.bpId != staff.bpId) {
                    continue;
                }
                for (JsonObject log : inst.logs) {
                    if (!opLogId.equals(ApiCall.string(log, "opLogId"))) {
                        continue;
                    }
                    if (log.get("operateType").getAsInt() != 6 || !String.valueOf(staff.userId).equals(ApiCall.string(log, "operaterId"))) {
                        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "只能删除自己的评论");
                    }
                    if (!log.has("deleted") || log.get("deleted").getAsInt() != 1) {
                        log.addProperty("deleted", 1);
                        log.addProperty("deletedTime", System.currentTimeMillis());
                    }
                    return null;
                }
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "评论不存在");
    }

    /** ApproveAgreeReqBean.Data {instId, approveOpinion}: its originator withdraws it while underway (status 4). */
    static Object cancel(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store store = call.store();
        synchronized (store) {
            Store.ApproveInstance inst = store.approveInstance(String.valueOf(call.dataString("instId")));
            if (inst == null || inst.originatorUserId != staff.userId || inst.status != 1) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "该审批不可撤销");
            }
            log(store, inst, staff.userId, 4, call.dataString("approveOpinion"), null);
            inst.status = 4;
            return null;
        }
    }

    /** ApproveAbolishReqBean {instId, approveOpinion, formBizRecord}: its originator abolishes a passed approval (1) or takes that back (0). */
    static Object invalid(ApiCall call, int extendStatue) throws ApiError {
        Store.Staff staff = staff(call);
        Store store = call.store();
        synchronized (store) {
            Store.ApproveInstance inst = store.approveInstance(String.valueOf(call.dataString("instId")));
            if (inst == null || inst.originatorUserId != staff.userId || inst.status != 3 || inst.extendStatue == extendStatue) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "该审批不可作废");
            }
            inst.extendStatue = extendStatue;
            inst.reason = extendStatue == 1 ? call.dataString("approveOpinion") : null;
            return new JsonObject();
        }
    }
}
