/*
 * Stand-in for the smart HR service's calls (lntelligentpersonnellibrary on basePhpSmart: v1/user/*
 * counts and to-do lists, v2/move/myOwn), answered from the company's members in stub.backend.Store
 * and their HR records there (Store.hrRecord: probation, leaving, contract end; Store.hrEntries: hires
 * not yet on board). The service answers in its own wrapper, code "200" for success
 * (NetWorkNewPersenter.loadTwoHundredDataPostJson). Regularisation (v2/userChangeFormal/*): the members on
 * probation listed and made regular. Onboarding (v2/entry/*): hires added by hand, listed, shown, moved to
 * another day, cancelled, or confirmed, which makes them members on probation.
 * Leaving (v1/userQuit/*): the leaving and gone lists, the confirmation, and the handover of the
 * approvals waiting on a member and the groups they lead (v2/resourceTransfer/*, from Store's
 * approvals and chats). Contracts (v1/contractCompany/list, v1/user/saveContractRelation) on the HR record.
 * The roster (v1/user/pageList). The file's bank card (v1/user/modifyBankIndo).
 * The attendance groups a hire can be put in (v1/oa/getHrRules). The file's attachments: uploaded
 * (v1/common/upload, multipart, kept in Store.files) and saved (v1/user/addAccessories).
 * The file's other parts (Store.hrFile): emergency contacts, education and family rows
 * (v1/user/modifyOrAdd*Info, deleteInfo), personal information (modifyPersonalInfo, the native place from
 * v1/user/city's seeded regions) and on-job information
 * (modifyWorkInfo), shown in v1/user/detail.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class HrEndpoints {

    /** Contracts ending within this many days are due (合同到期). */
    static final int CONTRACT_DUE_DAYS = 30;
    static final int PAGE_SIZE = 10;

    private HrEndpoints() {
    }

    static void register(BackendServer s) {
        // the handover pages' counts
        s.on("v1/userQuit/taskCount", HrEndpoints::waitTaskCount);
        s.on("v1/userQuit/chats", HrEndpoints::chatCount);
        s.on("v1/user/numsCount", HrEndpoints::numsCount);
        s.on("v1/user/staffCount", HrEndpoints::staffCount);
        s.on("v2/move/myOwn", HrEndpoints::myOwn);
        s.on("v1/user/getAllTodoList", call -> todoList(call, "0"));
        s.on("v1/user/getPendingEntryTodoList", call -> todoList(call, "1"));
        s.on("v1/user/getConvertedTodoList", call -> todoList(call, "2"));
        s.on("v1/user/getPendingSeparationTodoList", call -> todoList(call, "3"));
        s.on("v1/user/getContractExpirTodoList", call -> todoList(call, "4"));
        s.on("v2/entry/pageList", HrEndpoints::entryPageList);
        s.on("v2/entry/create", HrEndpoints::entryCreate);
        s.on("v2/entry/detail", HrEndpoints::entryDetail);
        s.on("v2/entry/adjustDate", HrEndpoints::entryAdjustDate);
        s.on("v2/entry/delete", HrEndpoints::entryDelete);
        s.on("v2/entry/confirmArrival", HrEndpoints::confirmArrival);
        s.on("v2/userChangeFormal/handTurnWorker", HrEndpoints::handTurnWorker);
        s.on("v2/userChangeFormal/pageList", call -> memberList(call, "2"));
        s.on("v2/resourceTransfer/findResource", HrEndpoints::findResource);
        s.on("v1/userQuit/confirmInfo", HrEndpoints::confirmQuit);
        s.on("v1/user/detail", HrEndpoints::detail);
        s.on("v1/rank/list", HrEndpoints::rankList);
        s.on("v1/admin/getBpInfo", HrEndpoints::bpInfo);
        s.on("v1/user/workChange", HrEndpoints::workChange);
        s.on("v2/resourceTransfer/resourceTransfer", HrEndpoints::resourceTransfer);
        s.on("v1/contractCompany/list", HrEndpoints::contractCompanies);
        s.on("v1/user/pageList", HrEndpoints::roster);
        s.on("v1/user/modifyBankIndo", HrEndpoints::modifyBank);
        s.on("v1/oa/getHrRules", HrEndpoints::hrRules);
        s.on("v1/common/upload", HrEndpoints::upload);
        s.on("v1/user/addAccessories", HrEndpoints::addAccessories);
        s.on("v1/user/saveContractRelation", HrEndpoints::saveContract);
        s.on("v1/userQuit/pageList", call -> memberList(call, "3"));
        s.on("v1/userQuit/quitPageList", call -> memberList(call, "0"));
        // personnel-file edits
        s.on("v1/user/modifyOrAddcontactInfo", call -> modifyRows(call, f -> f.contacts, "contact", "relation", "mobile"));
        s.on("v1/user/modifyOrAddEduInfo", call -> modifyRows(call, f -> f.education, "education", "graduateSchool", "graduateDate", "major"));
        s.on("v1/user/modifyOrAddFamliyInfo", call -> modifyRows(call, f -> f.family, "famliyName", "relation", "famliyGender", "famliyBirthday", "famliyMobile"));
        s.on("v1/user/deleteInfo", HrEndpoints::deleteInfo);
        s.on("v1/user/modifyPersonalInfo", HrEndpoints::modifyPersonalInfo);
        s.on("v1/user/modifyWorkInfo", HrEndpoints::modifyWorkInfo);
        s.on("v1/user/city", HrEndpoints::city);
    }

    /** A transfer (发起调动): the member moves to the given departments, and to the position picked if one is. */
    // what a leaving member still holds, for the handover pages (离职交接)
    /** The approvals waiting on the member with this user id (待处理的审批单). */
    static Object waitTaskCount(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        JsonObject data = new JsonObject();
        synchronized (store) {
            String userId = required(call, "userId");
            Store.Staff st = null;
            for (Store.Staff m : store.staffOfCompany(bpId)) {
                if (String.valueOf(m.userId).equals(userId)) {
                    st = m;
                }
            }
            if (st == null) {
                throw new ApiError("400", "员工不存在");
            }
            data.addProperty("waitTaskCount", approvalsOn(store, st).size());
        }
        return ok(call, data);
    }

    /** The internal groups the member is in, which they leave with the company (群聊). */
    static Object chatCount(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        JsonObject data = new JsonObject();
        synchronized (store) {
            Store.Staff st = member(call, bpId, "staffId");
            int n = 0;
            for (Store.Chat c : store.chats.values()) {
                if (c.type == 1 && c.status == 0 && Long.valueOf(bpId).equals(c.bpId) && c.members.contains(st.userId)) {
                    n++;
                }
            }
            data.addProperty("chatLists", n);
        }
        return ok(call, data);
    }

    static Object workChange(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        synchronized (store) {
            Store.Staff st = member(call, bpId, "staffId");
            required(call, "changeType");
            required(call, "effectiveDate");
            List<Long> depts = new ArrayList<>();
            for (String id : required(call, "deptId").split(",")) {
                Store.Dept d = store.depts.get(Long.parseLong(id.trim()));
                if (d == null || d.bpId != bpId) {
                    throw new ApiError("400", "部门不存在");
                }
                depts.add(d.deptId);
            }
            String position = call.bodyString("position");
            List<String> names = positions(store, bpId);
            int place = position == null || position.isEmpty() ? 0 : Integer.parseInt(position);
            if (place > names.size()) {
                throw new ApiError("400", "职位不存在");
            }
            st.deptIds.clear();
            st.deptIds.addAll(depts);
            if (place > 0) {
                st.position = names.get(place - 1);
            }
        }
        return ok(call, new JsonObject());
    }

    private static JsonObject dept(Store store, Long deptId) {
        Store.Dept d = store.depts.get(deptId);
        JsonObject o = new JsonObject();
        o.addProperty("deptId", String.valueOf(deptId));
        o.addProperty("deptName", d == null ? "" : d.deptName);
        return o;
    }

    /** A member's personnel file (人事档案), from the company's member and their HR record. */
    static Object detail(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        JsonObject data = new JsonObject();
        synchronized (store) {
            Store.Staff st = member(call, bpId, "bpid_user_id");
            Store.User user = store.users.get(st.userId);
            Store.HrRecord r = store.hrRecord(st);
            JsonObject basic = new JsonObject();
            basic.addProperty("staffId", st.staffId());
            basic.addProperty("bpId", String.valueOf(bpId));
            basic.addProperty("staffName", st.staffName);
            basic.addProperty("mobile", user == null ? null : user.mobile);
            basic.addProperty("email", st.bpEmail);
            basic.addProperty("staffCode", st.staffCode);
            basic.addProperty("positionName", st.position);
            basic.addProperty("position", st.position);
            Store.Company c = store.companies.get(bpId);
            basic.addProperty("contractCompanyName", c == null ? null : c.bpName);
            data.add("staffBasicInfo", basic);
            JsonObject work = new JsonObject();
            work.addProperty("staffId", st.staffId());
            work.addProperty("state", r.state);
            work.addProperty("staffType", r.staffType);
            work.addProperty("joinDate", st.joinDate);
            work.addProperty("turnDate", r.probationEnd);
            work.addProperty("quitDate", r.quitDate);
            work.addProperty("quitReason", r.quitReason);
            work.addProperty("quitStatu", r.quitStatu);
            data.add("staffWorkInfo", work);
            data.add("staffPersonalInfo", new JsonObject());
            JsonObject bank = new JsonObject();
            bank.addProperty("bankCardNum", r.bankCardNum);
            bank.addProperty("bankName", r.bankName);
            data.add("staffBankInfo", bank);
            JsonArray attachments = new JsonArray();
            if (!r.attachments.isEmpty()) {
                JsonObject a = new JsonObject();
                r.attachments.forEach(a::addProperty);
                attachments.add(a);
            }
            data.add("staffEnclosures", attachments);
            JsonArray contracts = new JsonArray();
            if (r.contractType != null) {
                JsonObject k = new JsonObject();
                k.addProperty("id", r.contractId);
                k.addProperty("contractCompanyId", r.contractCompanyId);
                Store.Company kc = r.contractCompanyId == null ? null : store.companies.get(Long.parseLong(r.contractCompanyId));
                k.addProperty("contractCompanyName", kc == null ? null : kc.bpName);
                k.addProperty("type", r.contractType);
                k.addProperty("renewalNum", r.renewalNum);
                k.addProperty("startAt", r.contractStart);
                k.addProperty("endAt", r.contractEnd);
                contracts.add(k);
            }
            data.add("staffContractDTOs", contracts);
            JsonArray depts = new JsonArray();
            for (Long deptId : st.deptIds) {
                depts.add(dept(store, deptId));
            }
            data.add("deptList", depts);
            if (depts.size() > 0) {
                data.add("mainDept", depts.get(0));
            }
            fileDetail(store, st, data);
        }
        return ok(call, data);
    }

    private static boolean within(JsonObject body, String key, String value) {
        List<String> wanted = ApiCall.strings(body, key);
        return wanted.isEmpty() || wanted.contains(value);
    }

    /** The roster (花名册): a page of the company's members, by state, kind, department, contract company and name or phone. */
    static Object roster(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        JsonObject body = call.body.getAsJsonObject();
        String name = call.bodyString("name");
        String page = call.bodyString("pageNum");
        String size = call.bodyString("pageSize");
        int pageNum = page == null ? 1 : Integer.parseInt(page);
        int pageSize = size == null ? PAGE_SIZE : Integer.parseInt(size);
        List<JsonObject> list = new ArrayList<>();
        synchronized (store) {
            for (Store.Staff st : store.staffOfCompany(bpId)) {
                Store.HrRecord r = store.hrRecord(st);
                Store.User user = store.users.get(st.userId);
                List<String> deptNames = new ArrayList<>();
                boolean inDept = ApiCall.strings(body, "deptIds").isEmpty();
                for (Long deptId : st.deptIds) {
                    Store.Dept d = store.depts.get(deptId);
                    deptNames.add(d == null ? "" : d.deptName);
                    inDept |= within(body, "deptIds", String.valueOf(deptId));
                }
                boolean named = name == null || name.isEmpty() || st.staffName.contains(name)
                        || (user != null && user.mobile != null && user.mobile.contains(name));
                if (within(body, "state", r.state) && within(body, "staffType", r.staffType) && inDept && named
                        && within(body, "contractCompanyId", r.contractCompanyId)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("staffId", st.staffId());
                    o.addProperty("staffName", st.staffName);
                    o.addProperty("avatar", user == null ? null : user.headPortrait);
                    o.addProperty("staffType", r.staffType);
                    o.addProperty("dept", String.join(",", deptNames));
                    list.add(o);
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(list.size(), pageNum * pageSize); i++) {
            rows.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", rows);
        data.addProperty("total", list.size());
        return ok(call, data);
    }

    /** The member's bank card (银行卡信息) changed: what is sent is kept, what is left out is cleared. */
    static Object modifyBank(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        synchronized (store) {
            Store.HrRecord r = store.hrRecord(member(call, bpId, "staffId"));
            r.bankCardNum = call.bodyString("bankCardNum");
            r.bankName = call.bodyString("bankName");
        }
        return ok(call, new JsonObject());
    }

    /** The attachments a personnel file holds (材料附件), as the app names them. */
    static final String[] ATTACHMENTS = {"idCardPositive", "idCardBack", "educationCertificate", "degreeCertificate",
            "quitCertificate", "certificatesMirror"};

    /**
     * A multipart upload (config/UploadApi): the "file" part's content is kept in Store.files under a
     * new path, answered as the url. The content is as the server read the body, as UTF-8 text.
     */
    static Object upload(ApiCall call) throws ApiError {
        bpId(call);
        String body = call.bodyText;
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("name=\"file\"; filename=\"([^\"]*)\"[^\n]*\n(?:[^\r\n]+\r?\n)*\r?\n").matcher(body);
        if (!m.find()) {
            throw new ApiError("400", "没有文件");
        }
        String boundary = body.substring(0, body.indexOf('\n')).trim();
        int end = body.indexOf("\r\n" + boundary, m.end());
        byte[] bytes = body.substring(m.end(), end < 0 ? body.length() : end).getBytes(StandardCharsets.UTF_8);
        String path = "upload/" + call.store().newId() + "/" + m.group(1);
        call.store().files.put(path, new Store.StoredFile(bytes, "application/octet-stream"));
        JsonObject data = new JsonObject();
        data.addProperty("url", path);
        return ok(call, data);
    }

    /** The file's attachments saved: each one sent is kept (an empty one is taken off). */
    static Object addAccessories(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        synchronized (store) {
            Store.HrRecord r = store.hrRecord(member(call, bpId, "staffId"));
            for (String key : ATTACHMENTS) {
                String url = call.bodyString(key);
                if (url == null || url.isEmpty()) {
                    r.attachments.remove(key);
                } else {
                    r.attachments.put(key, url);
                }
            }
        }
        return ok(call, new JsonObject());
    }

    /** The company's attendance groups (考勤分组): its attendance rules in the store. */
    static Object hrRules(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        JsonArray rows = new JsonArray();
        synchronized (store) {
            for (Store.AttRule r : store.attRules.values()) {
                if (r.bpId == bpId) {
                    JsonObject o = new JsonObject();
                    o.addProperty("ruleId", r.ruleId);
                    o.addProperty("bpId", r.bpId);
                    o.addProperty("ruleName", r.ruleName);
                    rows.add(o);
                }
            }
        }
        return ok(call, rows);
    }

    /** The companies a contract can be signed with: the stand-in keeps one, the company itself. */
    static Object contractCompanies(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store.Company c = call.store().companies.get(bpId);
        JsonArray rows = new JsonArray();
        if (c != null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(bpId));
            o.addProperty("name", c.bpName);
            rows.add(o);
        }
        return ok(call, rows);
    }

    /** A member's labour contract added or changed (合同): kept on their HR record. */
    static Object saveContract(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        JsonElement list = call.body.getAsJsonObject().get("data");
        if (list == null || !list.isJsonArray()) {
            throw new ApiError("400", "缺少参数data");
        }
        synchronized (store) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Store.HrRecord r = store.hrRecord(staffOf(call, bpId, ApiCall.string(o, "staffId")));
                String type = ApiCall.string(o, "type");
                String start = ApiCall.string(o, "startAt");
                if (type == null || type.isEmpty() || start == null || start.isEmpty()) {
                    throw new ApiError("400", "缺少合同类型或开始日期");
                }
                r.contractId = r.contractId == null ? String.valueOf(store.newId()) : r.contractId;
                r.contractCompanyId = ApiCall.string(o, "contractCompanyId");
                r.contractType = type;
                r.renewalNum = ApiCall.string(o, "renewalNum");
                r.contractStart = start;
                String end = ApiCall.string(o, "endAt");
                r.contractEnd = end == null || end.isEmpty() ? null : end;
            }
        }
        return ok(call, new JsonObject());
    }

    /** The positions (职位) members of the company hold. */
    static Object rankList(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        JsonArray rows = new JsonArray();
        synchronized (store) {
            List<String> names = positions(store, bpId);
            for (int i = 0; i < names.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(i + 1));
                o.addProperty("positionName", names.get(i));
                rows.add(o);
            }
        }
        return ok(call, rows);
    }

    /** The positions in the order of the rank list, whose ids are their places in it from 1. */
    private static List<String> positions(Store store, long bpId) {
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        for (Store.Staff st : store.staffOfCompany(bpId)) {
            if (st.position != null && !st.position.isEmpty()) {
                seen.add(st.position);
            }
        }
        return new ArrayList<>(seen);
    }

    /** The company's primary administrator, as a staff id. */
    static Object bpInfo(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store.Company c = call.store().companies.get(bpId);
        JsonObject data = new JsonObject();
        data.addProperty("primaryAdmin", c == null ? null : bpId + "_" + c.primaryAdminUserId);
        return ok(call, data);
    }

    /** The approvals underway that wait on the member (the current approver). */
    private static List<Store.ApproveInstance> approvalsOn(Store store, Store.Staff st) {
        List<Store.ApproveInstance> list = new ArrayList<>();
        for (Store.ApproveInstance i : store.approveInstances) {
            if (i.bpId == st.bpId && i.status == 1 && i.nodeIndex >= 0 && i.nodeIndex < i.nodeApprovers.size()
                    && i.nodeApprovers.get(i.nodeIndex) == st.userId) {
                list.add(i);
            }
        }
        return list;
    }

    /** The groups the member is the master of. */
    private static List<Store.Chat> groupsOf(Store store, Store.Staff st) {
        List<Store.Chat> list = new ArrayList<>();
        for (Store.Chat c : store.chats.values()) {
            if (c.type == 1 && c.status == 0 && c.masterUserId == st.userId) {
                list.add(c);
            }
        }
        return list;
    }

    /**
     * What the member has to hand over: approvals waiting on them, groups they are the master of;
     * the stand-in keeps no documents or schedules per member.
     */
    static Object findResource(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        JsonObject data = new JsonObject();
        synchronized (store) {
            Store.Staff st = member(call, bpId, "staffId");
            data.addProperty("approve", !approvalsOn(store, st).isEmpty());
            data.addProperty("doc", false);
            data.addProperty("schedule", false);
            data.addProperty("groupChat", !groupsOf(store, st).isEmpty());
        }
        return ok(call, data);
    }

    /** Hands the member's approvals and groups to the receivers named in the body (资源转移). */
    private static void handOver(ApiCall call, Store store, long bpId, JsonObject body) throws ApiError {
        Store.Staff st = staffOf(call, bpId, ApiCall.string(body, "staffId"));
        List<Store.ApproveInstance> approvals = approvalsOn(store, st);
        List<Store.Chat> groups = groupsOf(store, st);
        Store.Staff approveTo = approvals.isEmpty() ? null : staffOf(call, bpId, ApiCall.string(body, "approveReceiver"));
        Store.Staff groupTo = groups.isEmpty() ? null : staffOf(call, bpId, ApiCall.string(body, "groupChatReceiver"));
        for (Store.ApproveInstance i : approvals) {
            i.nodeApprovers.set(i.nodeIndex, approveTo.userId);
        }
        for (Store.Chat c : groups) {
            if (!c.members.contains(groupTo.userId)) {
                c.members.add(groupTo.userId);
            }
            c.masterUserId = groupTo.userId;
            c.admins.remove(groupTo.userId);
        }
    }

    static Object resourceTransfer(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        synchronized (store) {
            handOver(call, store, bpId, call.body.getAsJsonObject());
        }
        return ok(call, new JsonObject());
    }

    /**
     * The members on probation ("2", 转正管理, with their turn date), leaving ("3", 待离职) or gone ("0", 已离职),
     * a page of them.
     */
    static Object memberList(ApiCall call, String state) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        String page = call.bodyString("pageNum");
        String size = call.bodyString("pageSize");
        int pageNum = page == null ? 1 : Integer.parseInt(page);
        int pageSize = size == null ? PAGE_SIZE : Integer.parseInt(size);
        List<JsonObject> list = new ArrayList<>();
        synchronized (store) {
            for (Store.Staff st : store.staffOfCompany(bpId)) {
                Store.HrRecord r = store.hrRecord(st);
                if (r.state.equals(state)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("staffId", st.staffId());
                    o.addProperty("staffName", st.staffName);
                    o.addProperty("turnDate", state.equals("2") ? r.probationEnd : r.quitDate);
                    Store.User user = store.users.get(st.userId);
                    o.addProperty("avatar", user == null ? null : user.headPortrait);
                    list.add(o);
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(list.size(), pageNum * pageSize); i++) {
            rows.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", rows);
        data.addProperty("total", list.size());
        return ok(call, data);
    }

    /**
     * Resignation confirmed (确认离职/办理离职): the member leaves on the given day, for the given reasons;
     * on 确认离职 what they hold goes to the receivers the confirmation names (resources).
     */
    static Object confirmQuit(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        synchronized (store) {
            Store.HrRecord r = store.hrRecord(member(call, bpId, "staffId"));
            r.quitDate = required(call, "quitDate");
            r.quitReason = required(call, "reason");
            r.quitStatu = call.bodyString("quitStatu");
            // 办理离职 (operType 1) starts the leaving and hands nothing over (its resources name no receivers);
            // confirming it (0) ends the employment; a member who has left stays gone when their leaving is changed
            boolean start = "1".equals(call.bodyString("operType"));
            JsonElement resources = call.body.getAsJsonObject().get("resources");
            if (!start && resources != null && resources.isJsonObject()) {
                handOver(call, store, bpId, resources.getAsJsonObject());
            }
            r.state = start && !"0".equals(r.state) ? "3" : "0";
        }
        return ok(call, new JsonObject());
    }

    private static Store.Staff member(ApiCall call, long bpId, String key) throws ApiError {
        return staffOf(call, bpId, required(call, key));
    }

    private static Store.Staff staffOf(ApiCall call, long bpId, String staffId) throws ApiError {
        for (Store.Staff st : call.store().staffOfCompany(bpId)) {
            if (st.staffId().equals(staffId)) {
                return st;
            }
        }
        throw new ApiError("400", "员工不存在");
    }

    /** Regularisation (办理转正): the member on probation becomes regular on the given day. */
    static Object handTurnWorker(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        synchronized (store) {
            Store.HrRecord r = store.hrRecord(member(call, bpId, "staffId"));
            if (!r.state.equals("2")) {
                throw new ApiError("400", "员工不在试用期");
            }
            r.state = "1";
            r.probationEnd = required(call, "turnDate");
        }
        return ok(call, new JsonObject());
    }

    private static String required(ApiCall call, String key) throws ApiError {
        String value = call.bodyString(key);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError("400", "缺少参数" + key);
        }
        return value;
    }

    private static Store.HrEntry entry(ApiCall call, long bpId, String key) throws ApiError {
        Store.HrEntry e = call.store().hrEntry(bpId, required(call, key));
        if (e == null) {
            throw new ApiError("400", "入职记录不存在");
        }
        return e;
    }

    static Object entryPageList(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        String page = call.bodyString("pageNum");
        String size = call.bodyString("pageSize");
        int pageNum = page == null ? 1 : Integer.parseInt(page);
        int pageSize = size == null ? PAGE_SIZE : Integer.parseInt(size);
        JsonArray rows = new JsonArray();
        int total;
        synchronized (store) {
            List<Store.HrEntry> list = store.hrEntriesOf(bpId);
            total = list.size();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(total, pageNum * pageSize); i++) {
                Store.HrEntry e = list.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("id", e.id);
                o.addProperty("entry_table_status", 0);
                o.addProperty("join_date", e.joinDate);
                o.addProperty("staff_name", e.staffName);
                rows.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        data.add("data", rows);
        return ok(call, data);
    }

    static Object entryCreate(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        String name = required(call, "staff_name");
        String mobile = required(call, "mobile");
        String joinDate = required(call, "join_date");
        synchronized (store) {
            Store.HrEntry e = store.addHrEntry(bpId, name, mobile, joinDate);
            e.deptId = call.bodyString("dept_id");
            e.deptName = call.bodyString("dept_name");
            e.position = call.bodyString("position");
            e.positionName = call.bodyString("position_name");
            return ok(call, new JsonObject());
        }
    }

    static Object entryDetail(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        JsonObject o = new JsonObject();
        synchronized (store) {
            Store.HrEntry e = entry(call, bpId, "entryId");
            o.addProperty("id", e.id);
            o.addProperty("staff_name", e.staffName);
            o.addProperty("mobile", e.mobile);
            o.addProperty("join_date", e.joinDate);
            o.addProperty("staff_type", e.staffType);
            o.addProperty("probation", e.probation);
            o.addProperty("post_name", e.postName);
            o.addProperty("status", "0");
            o.addProperty("deptName", e.deptName);
            o.addProperty("dept_id", e.deptId);
            o.addProperty("position", e.position);
            o.addProperty("positionName", e.positionName);
            JsonArray depts = new JsonArray();
            if (e.deptId != null) {
                JsonObject d = new JsonObject();
                d.addProperty("deptId", e.deptId);
                d.addProperty("deptName", e.deptName);
                depts.add(d);
            }
            o.add("dept_ids_name", depts);
        }
        return ok(call, o);
    }

    static Object entryAdjustDate(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        synchronized (store) {
            entry(call, bpId, "id").joinDate = required(call, "join_date");
        }
        return ok(call, new JsonObject());
    }

    static Object entryDelete(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        synchronized (store) {
            store.hrEntries.remove(entry(call, bpId, "id"));
        }
        return ok(call, new JsonObject());
    }

    /** The hire comes on board: a member of the company, on probation until the turn date when they have one. */
    static Object confirmArrival(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        synchronized (store) {
            Store.HrEntry e = entry(call, bpId, "entryId");
            String joinDate = required(call, "joinDate");
            List<String> depts = ApiCall.strings(call.body.getAsJsonObject(), "dept");
            String dept = depts.isEmpty() || depts.get(0).isEmpty() ? e.deptId : depts.get(0).split(",")[0];
            if (dept == null) {
                throw new ApiError("400", "缺少参数dept");
            }
            Store.User user = store.addUser(store.newId(), e.mobile, null, e.staffName, e.staffName);
            String code = call.bodyString("staffCode");
            Store.Staff st = store.addStaff(bpId, user.userId, code == null || code.isEmpty() ? "E" + user.userId : code,
                    e.positionName == null ? "" : e.positionName, Long.parseLong(dept), 0);
            st.roleIds.clear();
            st.joinDate = joinDate;
            Store.HrRecord r = store.hrRecord(st);
            String turnDate = call.bodyString("turnDate");
            // 无试用期 is probation 0 with the entry day as turn date; the form also sends 0 when the hire's
            // own probation was kept, with its later turn date
            boolean onProbation = turnDate != null && !turnDate.isEmpty()
                    && !("0".equals(call.bodyString("probation")) && turnDate.compareTo(joinDate) <= 0);
            r.state = onProbation ? "2" : "1";
            r.probationEnd = onProbation ? turnDate : null;
            r.staffType = call.bodyString("staffType");
            store.hrEntries.remove(e);
        }
        return ok(call, new JsonObject());
    }

    private static RawResponse ok(ApiCall call, JsonElement data) {
        String text = call.server.wrapper("200", "成功", data);
        call.replyText = text;
        return new RawResponse(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static long bpId(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        if (session.bpId == null) {
            throw new ApiError("400", "未加入企业");
        }
        return session.bpId;
    }

    private static boolean overdue(String day) {
        return day != null && LocalDate.parse(day).isBefore(LocalDate.now());
    }

    /** The to-dos of a company, of one kind ("1" hire, "2" probation ends, "3" leaving, "4" contract due) or all ("0"). */
    private static List<JsonObject> todos(Store store, long bpId, String kind) {
        List<JsonObject> list = new ArrayList<>();
        if (kind.equals("0") || kind.equals("1")) {
            for (Store.HrEntry e : store.hrEntriesOf(bpId)) {
                list.add(todo("1", e.id, "", e.staffName, e.joinDate));
            }
        }
        for (Store.Staff st : store.staffOfCompany(bpId)) {
            Store.HrRecord r = store.hrRecord(st);
            if ((kind.equals("0") || kind.equals("2")) && r.state.equals("2")) {
                JsonObject o = todo("2", st.staffId(), st.staffId(), st.staffName, r.probationEnd);
                o.addProperty("joinTime", st.joinDate);
                list.add(o);
            }
            if ((kind.equals("0") || kind.equals("3")) && r.state.equals("3")) {
                JsonObject o = todo("3", st.staffId(), st.staffId(), st.staffName, r.quitDate);
                o.addProperty("quitReason", r.quitReason);
                o.addProperty("quitStatu", r.quitStatu);
                list.add(o);
            }
            if ((kind.equals("0") || kind.equals("4")) && r.contractEnd != null
                    && !LocalDate.parse(r.contractEnd).isAfter(LocalDate.now().plusDays(CONTRACT_DUE_DAYS))) {
                list.add(todo("4", st.staffId(), st.staffId(), st.staffName, r.contractEnd));
            }
        }
        return list;
    }

    private static JsonObject todo(String type, String id, String staffId, String name, String day) {
        JsonObject o = new JsonObject();
        o.addProperty("searchType", type);
        o.addProperty("id", id);
        o.addProperty("staffId", staffId);
        o.addProperty("staffName", name);
        o.addProperty("orderTime", day);
        return o;
    }

    static Object numsCount(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        JsonObject data = new JsonObject();
        int all = 0;
        int allOverdue = 0;
        String[][] kinds = {{"1", "entryNums", "overdueEntryNums"}, {"2", "positiveNums", "overduePositiveNums"},
                {"3", "quitNums", "overdueQuitNums"}, {"4", "contractNums", "overdueContractNums"}};
        synchronized (store) {
            for (String[] kind : kinds) {
                List<JsonObject> list = todos(store, bpId, kind[0]);
                int late = 0;
                for (JsonObject o : list) {
                    late += overdue(o.get("orderTime").getAsString()) ? 1 : 0;
                }
                data.addProperty(kind[1], list.size());
                data.addProperty(kind[2], late);
                all += list.size();
                allOverdue += late;
            }
        }
        data.addProperty("allNums", all);
        data.addProperty("allOverdueNums", allOverdue);
        return ok(call, data);
    }

    static Object staffCount(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        int[] byState = new int[4];
        int total = 0;
        synchronized (store) {
            for (Store.Staff st : store.staffOfCompany(bpId)) {
                byState[Integer.parseInt(store.hrRecord(st).state)]++;
                total++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("incumbencyStaffNum", total);
        data.addProperty("regularStaffNum", byState[1]);
        data.addProperty("probationaryStaffNum", byState[2]);
        data.addProperty("waitResignStaffNum", byState[3]);
        return ok(call, data);
    }

    static Object todoList(ApiCall call, String kind) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        String page = call.bodyString("pageNum");
        int pageNum = page == null ? 1 : Integer.parseInt(page);
        List<JsonObject> list;
        synchronized (store) {
            list = todos(store, bpId, kind);
        }
        JsonArray rows = new JsonArray();
        for (int i = (pageNum - 1) * PAGE_SIZE; i < Math.min(list.size(), pageNum * PAGE_SIZE); i++) {
            rows.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", rows);
        data.addProperty("total", list.size());
        return ok(call, data);
    }

    static Object myOwn(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        Store.User user = call.requireUser();
        JsonObject data = new JsonObject();
        synchronized (store) {
            Store.Staff st = store.staff(bpId, user.userId);
            if (st == null) {
                throw new ApiError("400", "不是企业成员");
            }
            Store.HrRecord r = store.hrRecord(st);
            JsonObject basic = new JsonObject();
            basic.addProperty("staffName", st.staffName);
            basic.addProperty("postName", st.position);
            basic.addProperty("positionName", st.position);
            basic.addProperty("contractCompanyName", store.companies.get(bpId) == null ? "" : store.companies.get(bpId).bpName);
            basic.addProperty("immediateSuperiorName", "");
            data.add("staffBasicInfo", basic);
            JsonObject work = new JsonObject();
            work.addProperty("state", r.state);
            work.addProperty("staffType", r.staffType);
            data.add("staffWorkInfo", work);
            JsonArray depts = new JsonArray();
            for (Long deptId : st.deptIds) {
                Store.Dept d = store.depts.get(deptId);
                JsonObject o = new JsonObject();
                o.addProperty("deptName", d == null ? "" : d.deptName);
                depts.add(o);
            }
            data.add("deptList", depts);
            data.add("mainDept", depts.size() > 0 ? depts.get(0) : new JsonObject());
            data.addProperty("avatar", user.headPortrait);
        }
        return ok(call, data);
    }

    // personnel-file edits

    /** The file's own parts in the member's personnel file (v1/user/detail): rows, personal and on-job fields. */
    private static void fileDetail(Store store, Store.Staff st, JsonObject data) {
        Store.HrFile f = store.hrFile(st);
        JsonObject basic = data.getAsJsonObject("staffBasicInfo");
        basic.addProperty("postName", f.postName);
        basic.addProperty("roster", f.roster);
        basic.addProperty("immediateSuperior", f.immediateSuperior);
        Store.Staff superior = null;
        for (Store.Staff other : store.staffOfCompany(st.bpId)) {
            if (other.staffId().equals(f.immediateSuperior)) {
                superior = other;
            }
        }
        basic.addProperty("immediateSuperiorName", superior == null ? null : superior.staffName);
        data.getAsJsonObject("staffWorkInfo").addProperty("probation", f.probation);
        JsonObject contract = new JsonObject();
        contract.addProperty("contractCompanyId", store.hrRecord(st).contractCompanyId);
        data.add("staffContract", contract);
        JsonObject personal = f.personal.deepCopy();
        String place = ApiCall.string(personal, "placeOfOrigin");
        if (place != null && place.startsWith("{")) {
            // a native place is sent as its {label, value} picked: the file shows its label
            personal.addProperty("placeOfOrigin", ApiCall.string(com.google.gson.JsonParser.parseString(place).getAsJsonObject(), "label"));
        }
        data.add("staffPersonalInfo", personal);
        data.add("staffContactInfoList", rows(f.contacts));
        data.add("staffEduInfoList", rows(f.education));
        data.add("staffFamliyInfoList", rows(f.family));
    }

    private static JsonArray rows(List<JsonObject> list) {
        JsonArray rows = new JsonArray();
        list.forEach(o -> rows.add(o.deepCopy()));
        return rows;
    }

    /**
     * Contacts, education or family rows saved (修改/新增): a row with an id changes the row kept under it,
     * one without is added under a new id; the fields named are kept as sent.
     */
    static Object modifyRows(ApiCall call, java.util.function.Function<Store.HrFile, List<JsonObject>> part, String... fields)
            throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        JsonElement list = call.body.getAsJsonObject().get("data");
        if (list == null || !list.isJsonArray()) {
            throw new ApiError("400", "缺少参数data");
        }
        synchronized (store) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                List<JsonObject> rows = part.apply(store.hrFile(staffOf(call, bpId, ApiCall.string(sent, "staffId"))));
                String id = ApiCall.string(sent, "id");
                JsonObject row = null;
                for (JsonObject kept : rows) {
                    if (kept.get("id").getAsString().equals(id)) {
                        row = kept;
                    }
                }
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("id", String.valueOf(store.newId()));
                    rows.add(row);
                }
                for (String field : fields) {
                    row.addProperty(field, ApiCall.string(sent, field));
                }
            }
        }
        return ok(call, new JsonObject());
    }

    /** A row taken off a file: deleteType 1 education, 2 an emergency contact, 3 a family member. */
    static Object deleteInfo(ApiCall call) throws ApiError {
        bpId(call);
        Store store = call.store();
        String type = required(call, "deleteType");
        String id = required(call, "id");
        boolean removed = false;
        synchronized (store) {
            for (Store.HrFile f : store.hrFiles.values()) {
                List<JsonObject> rows = type.equals("1") ? f.education : type.equals("2") ? f.contacts : type.equals("3") ? f.family : null;
                if (rows == null) {
                    throw new ApiError("400", "删除类型错误");
                }
                removed |= rows.removeIf(o -> o.get("id").getAsString().equals(id));
            }
        }
        if (!removed) {
            throw new ApiError("400", "记录不存在");
        }
        return ok(call, new JsonObject());
    }

    /** The personal information fields of a file, as the app names them in staffPersonalInfo. */
    static final String[] PERSONAL = {"idName", "idType", "idCard", "birthday", "gender", "nation", "placeOfOrigin",
            "householdRegisterType", "householdLocation", "curResidence", "maritalStatus", "politicsFace", "socialAccount",
            "providentFundAccount", "firstWorkDate", "workYears"};

    /** 个人信息 changed: the name and e-mail on the member, the rest kept on the file as sent. */
    static Object modifyPersonalInfo(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        synchronized (store) {
            Store.Staff st = member(call, bpId, "staffId");
            st.staffName = required(call, "staffName");
            st.bpEmail = call.bodyString("email");
            JsonObject personal = store.hrFile(st).personal;
            for (String key : PERSONAL) {
                personal.addProperty(key, call.bodyString(key));
            }
        }
        return ok(call, new JsonObject());
    }

    /**
     * 在职信息 changed: departments (the main one first), position (a rank list id or the name kept),
     * work number, entry and regularisation dates, kind and state on the member and their record; probation,
     * 职务, 花名 and the direct superior on the file.
     */
    static Object modifyWorkInfo(ApiCall call) throws ApiError {
        long bpId = bpId(call);
        Store store = call.store();
        synchronized (store) {
            Store.Staff st = member(call, bpId, "staffId");
            List<Long> depts = new ArrayList<>();
            for (String id : required(call, "depId").split(",")) {
                Store.Dept d = store.depts.get(Long.parseLong(id.trim()));
                if (d == null || d.bpId != bpId) {
                    throw new ApiError("400", "部门不存在");
                }
                depts.add(d.deptId);
            }
            String main = call.bodyString("mainDep");
            if (main != null && !main.isEmpty() && depts.remove(Long.valueOf(main))) {
                depts.add(0, Long.valueOf(main));
            }
            String position = call.bodyString("position");
            List<String> names = positions(store, bpId);
            if (position != null && position.matches("\\d+") && Integer.parseInt(position) <= names.size()) {
                position = names.get(Integer.parseInt(position) - 1);
            }
            st.deptIds.clear();
            st.deptIds.addAll(depts);
            st.position = position;
            st.staffCode = call.bodyString("staffCode");
            st.joinDate = required(call, "joinDate");
            Store.HrRecord r = store.hrRecord(st);
            String state = call.bodyString("state");
            if (state != null && !state.isEmpty()) {
                r.state = state;
            }
            r.staffType = call.bodyString("staffType");
            String turnDate = call.bodyString("turnDate");
            r.probationEnd = turnDate == null || turnDate.isEmpty() ? null : turnDate;
            String company = call.bodyString("contractCompanyId");
            if (company != null && !company.isEmpty()) {
                r.contractCompanyId = company;
            }
            Store.HrFile f = store.hrFile(st);
            f.probation = call.bodyString("probation");
            f.postName = call.bodyString("postName");
            f.roster = call.bodyString("roster");
            f.immediateSuperior = call.bodyString("immediateSuperior");
        }
        return ok(call, new JsonObject());
    }

    /** The provinces with their cities a native place is picked from (Store.hrRegions). */
    static Object city(ApiCall call) throws ApiError {
        bpId(call);
        Store store = call.store();
        JsonArray rows = new JsonArray();
        synchronized (store) {
            for (String[] province : store.hrRegions) {
                if (province[2].equals("0")) {
                    JsonObject p = region(province);
                    JsonArray cities = new JsonArray();
                    for (String[] city : store.hrRegions) {
                        if (city[2].equals(province[0])) {
                            cities.add(region(city));
                        }
                    }
                    p.add("child", cities);
                    rows.add(p);
                }
            }
        }
        return ok(call, rows);
    }

    private static JsonObject region(String[] region) {
        JsonObject o = new JsonObject();
        o.addProperty("region_id", region[0]);
        o.addProperty("region_name", region[1]);
        o.addProperty("parent_id", region[2]);
        return o;
    }
}
