/*
 * Stand-in for the smart HR service's calls (lntelligentpersonnellibrary on basePhpSmart: v1/user/*
 * counts and to-do lists, v2/move/myOwn), answered from the company's members in stub.backend.Store
 * and their HR records there (Store.hrRecord: probation, leaving, contract end; Store.hrEntries: hires
 * not yet on board). The service answers in its own wrapper, code "200" for success
 * (NetWorkNewPersenter.loadTwoHundredDataPostJson).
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
        s.on("v1/user/numsCount", HrEndpoints::numsCount);
        s.on("v1/user/staffCount", HrEndpoints::staffCount);
        s.on("v2/move/myOwn", HrEndpoints::myOwn);
        s.on("v1/user/getAllTodoList", call -> todoList(call, "0"));
        s.on("v1/user/getPendingEntryTodoList", call -> todoList(call, "1"));
        s.on("v1/user/getConvertedTodoList", call -> todoList(call, "2"));
        s.on("v1/user/getPendingSeparationTodoList", call -> todoList(call, "3"));
        s.on("v1/user/getContractExpirTodoList", call -> todoList(call, "4"));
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
                list.add(todo("2", st.staffId(), st.staffId(), st.staffName, r.probationEnd));
            }
            if ((kind.equals("0") || kind.equals("3")) && r.state.equals("3")) {
                list.add(todo("3", st.staffId(), st.staffId(), st.staffName, r.quitDate));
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
}
