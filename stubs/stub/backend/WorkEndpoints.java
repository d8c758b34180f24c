/*
 * Stand-in for the backend's workbench and task calls (the real backend is not available): the calls
 * of app/workbench/data/api/ApiWork.kt - the app board of the caller's company by group with the
 * caller's favourites (MicroAppConfigPojo), the workbench cards (WorkBenchBoardPojo) and adding or
 * removing a favourite - and of work/data/api/ApiTask.kt (task/task/*: save, update, delete, census,
 * detail, list, change status; WorkPojo, CensusPojo, PagePojo) - answered from stub.backend.Store.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class WorkEndpoints {

    private WorkEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("bp2/operate/applicationservice/getWorkPlatformGroupFunc2", WorkEndpoints::appBoard);
        s.on("bp2/bp/workbenchinitconfig/getAppBoardList", WorkEndpoints::cards);
        s.on("bp2/bp/func/addFavoriteFunc", WorkEndpoints::addFavourite);
        s.on("bp2/bp/func/removeFavoriteFunc", WorkEndpoints::removeFavourite);
        s.on("task/task/save", WorkEndpoints::saveTask);
        s.on("task/task/update", WorkEndpoints::updateTask);
        s.on("task/task/deleteTask", WorkEndpoints::deleteTask);
        s.on("task/task/census", WorkEndpoints::census);
        s.on("task/task/detail", WorkEndpoints::taskDetail);
        s.on("task/task/list", WorkEndpoints::taskList);
        s.on("task/task/changeStatus", WorkEndpoints::changeStatus);
    }

    /** The caller's staff record in the company they are logged in to. */
    private static Store.Staff staff(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Staff staff = session.bpId == null ? null : call.store().staff(session.bpId, session.userId);
        if (staff == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "请先选择企业");
        }
        return staff;
    }

    private static List<String> favourites(ApiCall call, Store.Staff staff) {
        return call.store().favouriteApps.computeIfAbsent(staff.staffId(), k -> new ArrayList<>());
    }

    private static JsonObject app(Store.App a, boolean collected) {
        JsonObject j = new JsonObject();
        j.addProperty("appId", a.appId);
        j.addProperty("name", a.name);
        j.addProperty("appType", a.appType);
        j.addProperty("appSource", 0);
        j.addProperty("icon", a.icon);
        j.addProperty("appUrl", a.appUrl);
        j.addProperty("actionKey", a.actionKey);
        j.addProperty("showScope", 1);
        j.addProperty("hasCollected", collected ? 1 : 0);
        return j;
    }

    /** RequestWorkBench {type}: the company's apps, grouped and ungrouped, and the caller's favourites in the order added. */
    static Object appBoard(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store store = call.store();
        List<String> favourites = favourites(call, staff);
        JsonArray collections = new JsonArray();
        for (String appId : favourites) {
            Store.App a = store.app(staff.bpId, appId);
            if (a != null) {
                collections.add(app(a, true));
            }
        }
        JsonArray groups = new JsonArray();
        for (Store.AppGroup g : store.appGroups) {
            if (g.bpId != staff.bpId) {
                continue;
            }
            JsonArray list = new JsonArray();
            for (Store.App a : store.apps) {
                if (a.bpId == staff.bpId && g.groupId.equals(a.groupId)) {
                    list.add(app(a, favourites.contains(a.appId)));
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupId", g.groupId);
            group.addProperty("name", g.name);
            group.add("list", list);
            groups.add(group);
        }
        JsonArray notGroups = new JsonArray();
        for (Store.App a : store.apps) {
            if (a.bpId == staff.bpId && a.groupId == null) {
                notGroups.add(app(a, favourites.contains(a.appId)));
            }
        }
        JsonObject out = new JsonObject();
        out.add("collections", collections);
        out.add("notGroups", notGroups);
        out.add("groupApp", groups);
        return out;
    }

    /** RequestGetAppBoardList {type}: the company's workbench cards by sort order. */
    static Object cards(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        JsonArray out = new JsonArray();
        for (Store.AppBoard b : call.store().appBoards) {
            if (b.bpId != staff.bpId || b.status != 1) {
                continue;
            }
            JsonObject j = new JsonObject();
            j.addProperty("id", b.id);
            j.addProperty("operatBoardId", b.operatBoardId);
            j.addProperty("bpId", String.valueOf(b.bpId));
            j.addProperty("name", b.name);
            j.addProperty("status", b.status);
            j.addProperty("sort", b.sort);
            j.addProperty("isAdd", 1);
            out.add(j);
        }
        return out;
    }

    /** An app of the caller's company named by the request's funcId. */
    private static Store.App requestedApp(ApiCall call, Store.Staff staff) throws ApiError {
        Store.App a = call.store().app(staff.bpId, call.dataString("funcId"));
        if (a == null) {
            throw new ApiError("500", "应用不存在");
        }
        return a;
    }

    /** RequestAddCommonly {funcId}: the app joins the caller's favourites (once); data true. */
    static Object addFavourite(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store.App a = requestedApp(call, staff);
        List<String> favourites = favourites(call, staff);
        if (!favourites.contains(a.appId)) {
            favourites.add(a.appId);
        }
        return true;
    }

    /** RequestAddCommonly {funcId}: the app leaves the caller's favourites; data true. */
    static Object removeFavourite(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store.App a = requestedApp(call, staff);
        favourites(call, staff).remove(a.appId);
        return true;
    }

    // ---- tasks (task/task/*) ----------------------------------------------------------------

    private static final int OPEN = 1;
    private static final int FINISHED = 10;

    /** A participant id the app sends: a staff id "bpId_userId", or a user id of the company. */
    private static Store.Staff participant(Store store, long bpId, String id) {
        Store.Staff staff = store.staffById(id);
        if (staff == null) {
            try {
                staff = store.staff(bpId, Long.parseLong(id));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return staff != null && staff.bpId == bpId ? staff : null;
    }

    /** Fills a task from a RequestWorkAdd: the content, times, repeat and participants (the creator stays one). */
    private static void fill(ApiCall call, Store.Task task) throws ApiError {
        JsonObject data = call.data();
        String content = ApiCall.string(data, "taskContent");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError("500", "请添加任务事项");
        }
        List<Store.Staff> staff = new ArrayList<>();
        for (String id : ApiCall.strings(data, "participateList")) {
            Store.Staff p = participant(call.store(), task.bpId, id);
            if (p == null) {
                throw new ApiError("500", "参与人不存在");
            }
            staff.add(p);
        }
        task.taskContent = content;
        task.expirationTime = ApiCall.string(data, "expirationTime");
        task.remindTime = ApiCall.string(data, "remindTime");
        task.endRepeatDate = ApiCall.string(data, "endRepeatDate");
        String repeat = ApiCall.string(data, "repeatType");
        task.repeatType = repeat == null ? 1 : (int) Double.parseDouble(repeat);
        Map<String, Integer> before = new java.util.LinkedHashMap<>(task.participants);
        task.participants.clear();
        task.participants.put(task.creatorStaffId, before.getOrDefault(task.creatorStaffId, OPEN));
        for (Store.Staff p : staff) {
            task.participants.putIfAbsent(p.staffId(), before.getOrDefault(p.staffId(), OPEN));
        }
        task.updatedAt = System.currentTimeMillis();
    }

    /** RequestWorkAdd: a new task of the caller, who is its creator; data its id. */
    static Object saveTask(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store.Task task = new Store.Task();
        task.taskIntanceId = String.valueOf(call.store().newId());
        task.bpId = staff.bpId;
        task.creatorStaffId = staff.staffId();
        task.createdAt = System.currentTimeMillis();
        task.createTime = ServerTime.format("yyyy-MM-dd HH:mm:ss", task.createdAt);
        fill(call, task);
        call.store().tasks.add(task);
        return task.taskIntanceId;
    }

    /** A task of the caller's company that the caller takes part in, by the request's taskIntanceId. */
    private static Store.Task requestedTask(ApiCall call, Store.Staff staff) throws ApiError {
        Store.Task task = call.store().task(call.dataString("taskIntanceId"));
        if (task == null || task.bpId != staff.bpId || !task.participants.containsKey(staff.staffId())) {
            throw new ApiError("500", "任务不存在");
        }
        return task;
    }

    private static Store.Task ownTask(ApiCall call, Store.Staff staff) throws ApiError {
        Store.Task task = requestedTask(call, staff);
        if (!task.creatorStaffId.equals(staff.staffId())) {
            throw new ApiError("500", "只有创建人可以修改任务");
        }
        return task;
    }

    /** RequestWorkAdd with taskIntanceId: the creator's form replaces the task's. */
    static Object updateTask(ApiCall call) throws ApiError {
        fill(call, ownTask(call, staff(call)));
        return null;
    }

    /** RequestWorkDetail {taskIntanceId}: the creator deletes the task. */
    static Object deleteTask(ApiCall call) throws ApiError {
        Store.Task task = ownTask(call, staff(call));
        call.store().tasks.remove(task);
        return null;
    }

    /** RequestWorkDetail {taskIntanceId, status}: the caller's own status of the task (1 open, 10 finished). */
    static Object changeStatus(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        Store.Task task = requestedTask(call, staff);
        String status = call.dataString("status");
        int value = status == null ? -1 : (int) Double.parseDouble(status);
        if (value != OPEN && value != FINISHED) {
            throw new ApiError("500", "状态不正确");
        }
        task.participants.put(staff.staffId(), value);
        task.updatedAt = System.currentTimeMillis();
        return null;
    }

    /** Whether a task belongs in a list type: 1 and 4 every task of the caller, 2 those they created, 3 those given to them. */
    private static boolean inType(Store.Task task, String staffId, int type) {
        boolean creator = task.creatorStaffId.equals(staffId);
        switch (type) {
            case 2:
                return creator;
            case 3:
                return !creator;
            default:
                return true;
        }
    }

    /** No data: the caller's open tasks, all of them, those they created and those given to them (CensusPojo). */
    static Object census(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        int all = 0;
        int created = 0;
        int given = 0;
        for (Store.Task t : call.store().tasks) {
            Integer status = t.participants.get(staff.staffId());
            if (t.bpId != staff.bpId || status == null || status != OPEN) {
                continue;
            }
            all++;
            if (inType(t, staff.staffId(), 2)) {
                created++;
            } else {
                given++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("allNum", all);
        out.addProperty("createNum", created);
        out.addProperty("allotNum", given);
        return out;
    }

    /** A task as WorkPojo seen by one participant: their status, whether they created it, every participant. */
    private static JsonObject taskJson(Store store, Store.Task t, String staffId, boolean withParticipants) {
        JsonObject j = new JsonObject();
        j.addProperty("taskIntanceId", t.taskIntanceId);
        j.addProperty("taskDefineId", t.taskIntanceId);
        j.addProperty("taskContent", t.taskContent);
        j.addProperty("expirationTime", t.expirationTime);
        j.addProperty("createTime", t.createTime);
        j.addProperty("repeatType", t.repeatType);
        j.addProperty("endRepeatDate", t.endRepeatDate);
        j.addProperty("remindTime", t.remindTime);
        j.addProperty("createrId", t.creatorStaffId);
        j.addProperty("participateId", staffId);
        j.addProperty("participateStatus", t.participants.get(staffId));
        j.addProperty("isCreator", t.creatorStaffId.equals(staffId) ? 1 : 0);
        j.addProperty("isOperation", 1);
        if (withParticipants) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> e : t.participants.entrySet()) {
                Store.Staff p = store.staffById(e.getKey());
                Store.User u = p == null ? null : store.user(p.userId);
                JsonObject pj = new JsonObject();
                pj.addProperty("participateId", e.getKey());
                pj.addProperty("participateName", p == null ? null : p.staffName);
                pj.addProperty("headImg", u == null ? null : u.headPortrait);
                pj.addProperty("participateStatus", e.getValue());
                pj.addProperty("isCreator", t.creatorStaffId.equals(e.getKey()) ? 1 : 0);
                pj.addProperty("remindStatus", 0);
                list.add(pj);
            }
            j.add("participateList", list);
        }
        return j;
    }

    /** RequestWorkDetail {taskIntanceId}: the task with its participants, the creator among them (WorkPojo). */
    static Object taskDetail(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        return taskJson(call.store(), requestedTask(call, staff), staff.staffId(), true);
    }

    /**
     * RequestList {taskType, taskStatus, orderBy, orderByType}: the caller's tasks of that type whose own
     * status is taskStatus, ordered by deadline (orderBy 2), creation (3) or last change (4), orderByType 1
     * ascending, 2 descending; one page (PagePojo).
     */
    static Object taskList(ApiCall call) throws ApiError {
        Store.Staff staff = staff(call);
        JsonObject data = call.data();
        int type = intOf(data, "taskType", 1);
        int status = intOf(data, "taskStatus", OPEN);
        int orderBy = intOf(data, "orderBy", 2);
        boolean descending = intOf(data, "orderByType", 1) == 2;
        List<Store.Task> found = new ArrayList<>();
        for (Store.Task t : call.store().tasks) {
            Integer own = t.participants.get(staff.staffId());
            if (t.bpId == staff.bpId && own != null && own == status && inType(t, staff.staffId(), type)) {
                found.add(t);
            }
        }
        Comparator<Store.Task> order;
        if (orderBy == 3) {
            order = Comparator.comparingLong(t -> t.createdAt);
        } else if (orderBy == 4) {
            order = Comparator.comparingLong(t -> t.updatedAt);
        } else {
            // tasks without a deadline come after those with one
            order = Comparator.comparing(t -> t.expirationTime == null ? "~" : t.expirationTime);
        }
        found.sort(descending ? order.reversed() : order);
        JsonArray list = new JsonArray();
        for (Store.Task t : found) {
            list.add(taskJson(call.store(), t, staff.staffId(), false));
        }
        JsonObject out = new JsonObject();
        out.addProperty("size", list.size());
        out.addProperty("nextPage", 0);
        out.addProperty("hasNextPage", false);
        out.add("list", list);
        return out;
    }

    private static int intOf(JsonObject data, String key, int otherwise) {
        String text = ApiCall.string(data, key);
        if (text == null) {
            return otherwise;
        }
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
