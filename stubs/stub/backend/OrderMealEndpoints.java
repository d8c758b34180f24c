/*
 * Stand-in for the backend's meal ordering calls (orderfood/..., the real backend is not
 * available): a company canteen's meal times (Store.FoodModel) on each day (Store.FoodGroup) and
 * the staff's orders on them (Store.FoodRecord), kept in stub.backend.Store. Staff order, look
 * at, cancel and rate their orders and pick them up with the pickup code a manager shows once
 * the meal is opened (or have a colleague pick up for them); managers list the meals, open them,
 * notify pickup and read the order and pickup statistics. The caller is the session's staff
 * member. Bodies are the app's {"data":{...}} requests.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderMealEndpoints {

    /**
     * The path a pickup code points at: a GET with ?foodGroupId= answers the scanner's order on that
     * meal, a POST picks an order up. The app's white list holds it, so the GET goes out plain.
     */
    static final String TAKE_PATH = "orderfood/newFoodMoible/staffTakeFood";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private OrderMealEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("bp2/bp/auth/checkOperatePermission", OrderMealEndpoints::checkOperatePermission);
        s.on("orderfood/orderFood/listOrder", OrderMealEndpoints::listOrder);
        s.on("orderfood/orderFood/toOrder", OrderMealEndpoints::toOrder);
        s.on("orderfood/orderFood/addOrder", OrderMealEndpoints::addOrder);
        s.on("orderfood/orderFood/getOrder", OrderMealEndpoints::getOrder);
        s.on("orderfood/orderFood/cancelOrder", OrderMealEndpoints::cancelOrder);
        s.on("orderfood/orderFood/listOrderRecord", OrderMealEndpoints::listOrderRecord);
        s.on("orderfood/feedback/addFeedback", OrderMealEndpoints::addFeedback);
        s.on("orderfood/feedback/delFeedback", OrderMealEndpoints::delFeedback);
        s.on(TAKE_PATH, call -> "GET".equals(call.method) ? scanCodeFood(call) : staffTakeFood(call));
        s.on("orderfood/newFoodMoible/otherstaffTakeFoodList", OrderMealEndpoints::otherStaffTakeFoodList);
        s.on("orderfood/newFoodMoible/otherStaffTakeFood", OrderMealEndpoints::otherStaffTakeFood);
        s.on("orderfood/manage/listInfo", OrderMealEndpoints::manageListInfo);
        s.on("orderfood/manage/startMeal", OrderMealEndpoints::startMeal);
        s.on("orderfood/manage/notifyTakeMeal", OrderMealEndpoints::notifyTakeMeal);
        s.on("orderfood/manage/getSetMealListById", OrderMealEndpoints::setMealListById);
        s.on("orderfood/manage/getOrderStatistics", OrderMealEndpoints::orderStatistics);
    }

    // ---- who is calling ---------------------------------------------------------------------

    private static Store.Staff caller(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Staff staff = session.bpId == null ? null : call.store().staff(session.bpId, session.userId);
        if (staff == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "请先选择企业");
        }
        return staff;
    }

    /** The company's primary admin or a staff member holding an admin role (roleType 1) manages the canteen. */
    static boolean isMainManager(Store store, Store.Staff staff) {
        Store.Company company = store.companies.get(staff.bpId);
        return company != null && company.primaryAdminUserId == staff.userId;
    }

    static boolean hasPermission(Store store, Store.Staff staff) {
        for (Long roleId : staff.roleIds) {
            Store.Role role = store.roles.get(roleId);
            if (role != null && role.roleType == 1) {
                return true;
            }
        }
        return false;
    }

    private static Store.Staff requireManager(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        if (!isMainManager(call.store(), staff) && !hasPermission(call.store(), staff)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "无操作权限");
        }
        return staff;
    }

    private static int dataInt(ApiCall call, String key, int fallback) {
        String v = call.dataString(key);
        if (v == null || v.isEmpty()) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Store.FoodGroup group(ApiCall call, Store.Staff staff) throws ApiError {
        Store.FoodGroup g = call.store().foodGroupById(dataInt(call, "foodGroupId", -1));
        if (g == null || g.model.bpId != staff.bpId) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "餐点不存在");
        }
        return g;
    }

    /** The caller's own order by foodRecordId. */
    private static Store.FoodRecord ownRecord(ApiCall call, Store.Staff staff) throws ApiError {
        Store.FoodRecord r = call.store().foodRecord(dataInt(call, "foodRecordId", -1));
        if (r == null || !r.staffId.equals(staff.staffId())) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "订单不存在");
        }
        return r;
    }

    private static Store.SetMeal setMeal(Store.FoodModel model, int id) {
        for (Store.SetMeal m : model.setMeals) {
            if (m.foodSetMealId == id) {
                return m;
            }
        }
        return null;
    }

    /** The time of day a pickup was made ("HH:mm:ss"), "" when unknown. */
    private static String clock(Store.FoodRecord r) {
        return r.takeTime == null || r.takeTime.length() < 19 ? "" : r.takeTime.substring(11);
    }

    private static String hm(String time) {
        return time.substring(0, 5);
    }

    private static String name(Store store, String staffId) {
        Store.Staff s = store.staffById(staffId);
        if (s == null) {
            return "";
        }
        Store.User u = store.user(s.userId);
        return u == null ? "" : u.userFullName;
    }

    private static String deptName(Store store, String staffId) {
        Store.Staff s = store.staffById(staffId);
        if (s != null && !s.deptIds.isEmpty() && store.depts.get(s.deptIds.get(0)) != null) {
            return store.depts.get(s.deptIds.get(0)).deptName;
        }
        return "";
    }

    private static boolean past(Store.FoodGroup g) {
        return g.date.isBefore(LocalDate.now());
    }

    /** Order status: 0 ordered, 2 not picked up in time, 3 picked up. */
    private static int orderStatus(Store.FoodRecord r) {
        if (r.takeStaffId != null) {
            return 3;
        }
        return past(r.group) ? 2 : 0;
    }

    private static String orderStatusName(int status) {
        return status == 3 ? "已领餐" : status == 2 ? "未领餐" : "已订餐";
    }

    private static List<Store.FoodRecord> liveOrders(Store store, Store.FoodGroup g) {
        List<Store.FoodRecord> out = new ArrayList<>();
        for (Store.FoodRecord r : store.foodRecords) {
            if (r.group == g && !r.cancelled) {
                out.add(r);
            }
        }
        return out;
    }

    // ---- permission -------------------------------------------------------------------------

    /** {data:{authorityType}}: whether the caller may manage the canteen (the ordering home's 订餐管理 tab). */
    static Object checkOperatePermission(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        JsonObject out = new JsonObject();
        out.addProperty("isMainManager", isMainManager(call.store(), staff));
        out.addProperty("isHasPerimssion", hasPermission(call.store(), staff));
        return out;
    }

    // ---- staff: ordering --------------------------------------------------------------------

    /** {data:{type,staffId}}: today's and tomorrow's meals of the caller's canteen with the caller's orders. */
    static Object listOrder(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        JsonObject out = new JsonObject();
        out.add("todayList", dayList(call.store(), staff, 0));
        out.add("tomorrowList", dayList(call.store(), staff, 1));
        return out;
    }

    private static JsonArray dayList(Store store, Store.Staff staff, int dayOffset) {
        JsonArray list = new JsonArray();
        for (Store.FoodModel m : store.foodModels) {
            if (m.bpId != staff.bpId) {
                continue;
            }
            Store.FoodGroup g = store.foodGroup(m, dayOffset);
            Store.FoodRecord r = store.foodOrderOf(staff.staffId(), g);
            JsonObject item = new JsonObject();
            item.addProperty("foodModelId", m.foodModelId);
            item.addProperty("foodModelName", m.foodModelName);
            item.addProperty("foodGroupId", g.foodGroupId);
            item.addProperty("foodState", m.foodState);
            item.addProperty("orderTime", hm(m.startTime) + "-" + hm(m.endTime));
            item.addProperty("takeFoodTime", hm(m.takeFoodStartTime) + "-" + hm(m.takeFoodEndTime));
            if (r == null) {
                item.addProperty("buttonStatus", 2);
                item.addProperty("button", "去订餐");
                item.addProperty("description", "可订餐");
            } else {
                Store.SetMeal meal = setMeal(m, r.foodSetMealId);
                item.addProperty("buttonStatus", 1);
                item.addProperty("button", "查看订餐");
                item.addProperty("description", "已订餐：" + (meal == null ? "" : meal.mealName));
                JsonObject info = new JsonObject();
                info.addProperty("foodRecordId", r.foodRecordId);
                info.addProperty("foodSetMealId", r.foodSetMealId);
                info.addProperty("mealName", meal == null ? "" : meal.mealName);
                info.addProperty("orderStatus", orderStatus(r));
                info.addProperty("orderStatusName", orderStatusName(orderStatus(r)));
                item.add("orderInfo", info);
            }
            list.add(item);
        }
        return list;
    }

    /** {data:{type,foodGroupId,foodModelId}} (or activeType from a notice): a meal's set meals and the caller's order on it. */
    static Object toOrder(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        Store.FoodGroup g = group(call, staff);
        Store.FoodModel m = g.model;
        Store.FoodRecord r = call.store().foodOrderOf(staff.staffId(), g);
        JsonObject out = new JsonObject();
        out.addProperty("foodGroupId", g.foodGroupId);
        out.addProperty("foodModelId", m.foodModelId);
        out.addProperty("foodModelName", m.foodModelName);
        out.addProperty("foodState", m.foodState);
        out.addProperty("orderTime", hm(m.startTime) + "-" + hm(m.endTime));
        out.addProperty("takeFoodTime", hm(m.takeFoodStartTime) + "-" + hm(m.takeFoodEndTime));
        out.addProperty("orderDate", g.date.toString());
        out.addProperty("isHasRecord", r != null);
        out.addProperty("foodRecordId", r == null ? 0 : r.foodRecordId);
        JsonArray meals = new JsonArray();
        for (Store.SetMeal meal : m.setMeals) {
            JsonObject o = new JsonObject();
            o.addProperty("foodSetMealId", meal.foodSetMealId);
            o.addProperty("mealName", meal.mealName);
            o.addProperty("mealContent", meal.mealContent);
            meals.add(o);
        }
        out.add("setMealList", meals);
        return out;
    }

    /** {data:{bpId,staffId,foodGroupId,foodModelId,foodSetMealId,type}}: places the caller's order; data is its record id. */
    static Object addOrder(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        Store.FoodGroup g = group(call, staff);
        if (past(g)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "订餐时间已过");
        }
        Store.SetMeal meal = setMeal(g.model, dataInt(call, "foodSetMealId", -1));
        if (meal == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请选择套餐");
        }
        if (call.store().foodOrderOf(staff.staffId(), g) != null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "您已订过该餐");
        }
        return call.store().addFoodOrder(g, staff.staffId(), meal.foodSetMealId).foodRecordId;
    }

    /** {data:{foodRecordId,foodGroupId,modelId}}: one of the caller's orders. */
    static Object getOrder(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        Store.FoodRecord r = ownRecord(call, staff);
        Store.FoodModel m = r.group.model;
        Store.SetMeal meal = setMeal(m, r.foodSetMealId);
        int status = orderStatus(r);
        JsonObject out = new JsonObject();
        out.addProperty("foodSetMealId", r.foodSetMealId);
        out.addProperty("foodFeedbackId", r.foodFeedbackId);
        JsonObject food = new JsonObject();
        food.addProperty("foodState", m.foodState);
        food.addProperty("foodModelName", m.foodModelName);
        food.addProperty("startTime", hm(m.startTime));
        food.addProperty("endTime", hm(m.endTime));
        food.addProperty("takeFoodStartTime", hm(m.takeFoodStartTime));
        food.addProperty("takeFoodEndTime", hm(m.takeFoodEndTime));
        out.add("foodData", food);
        out.addProperty("orderStatus", r.cancelled ? 1 : status);
        out.addProperty("orderDate", r.group.date.toString());
        out.addProperty("mealName", meal == null ? "" : meal.mealName);
        out.addProperty("mealContent", meal == null ? "" : meal.mealContent);
        // An order can be cancelled until it is picked up or its meal is opened.
        out.addProperty("button", !r.cancelled && status == 0 && !r.group.mealStarted ? "取消订餐" : "");
        out.addProperty("star", r.star);
        out.addProperty("content", r.feedback);
        out.addProperty("staffName", r.takeStaffId == null ? "" : name(call.store(), r.takeStaffId));
        out.addProperty("takeTime", r.takeTime);
        return out;
    }

    /** {data:{foodRecordId,...}}: cancels the caller's order while it can still be cancelled. */
    static Object cancelOrder(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        Store.FoodRecord r = ownRecord(call, staff);
        if (r.cancelled) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "订单已取消");
        }
        if (orderStatus(r) != 0 || r.group.mealStarted) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "已开始派餐，无法取消");
        }
        r.cancelled = true;
        return null;
    }

    /**
     * {data:{orderType,orderTimeType,orderStatusType,pageNum,pageSize,staffId}}: the caller's orders,
     * newest first. orderType 0-3 a meal kind (4 all); orderTimeType 0/1/2 the last 7/15/30 days
     * (3 all); orderStatusType 1 picked up, 2 not picked up in time (0 all).
     */
    static Object listOrderRecord(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        int orderType = dataInt(call, "orderType", 4);
        int timeType = dataInt(call, "orderTimeType", 3);
        int statusType = dataInt(call, "orderStatusType", 0);
        int pageNum = Math.max(1, dataInt(call, "pageNum", 1));
        int pageSize = Math.max(1, dataInt(call, "pageSize", 10));
        int[] days = {7, 15, 30};
        LocalDate today = LocalDate.now();
        List<Store.FoodRecord> found = new ArrayList<>();
        for (Store.FoodRecord r : call.store().foodRecords) {
            if (r.cancelled || !r.staffId.equals(staff.staffId())) {
                continue;
            }
            if (orderType >= 0 && orderType <= 3 && r.group.model.foodState != orderType) {
                continue;
            }
            if (timeType >= 0 && timeType <= 2 && r.group.date.isBefore(today.minusDays(days[timeType] - 1))) {
                continue;
            }
            int status = orderStatus(r);
            if ((statusType == 1 && status != 3) || (statusType == 2 && status != 2)) {
                continue;
            }
            found.add(r);
        }
        found.sort((a, b) -> b.group.date.compareTo(a.group.date));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < found.size() && i < pageNum * pageSize; i++) {
            Store.FoodRecord r = found.get(i);
            Store.FoodModel m = r.group.model;
            JsonObject o = new JsonObject();
            o.addProperty("foodRecordId", r.foodRecordId);
            o.addProperty("foodGroupId", r.group.foodGroupId);
            o.addProperty("foodModelId", m.foodModelId);
            o.addProperty("foodModelName", m.foodModelName);
            o.addProperty("foodState", m.foodState);
            o.addProperty("orderFoodTime", r.group.date + " " + hm(m.startTime) + "-" + hm(m.endTime));
            o.addProperty("orderStatus", orderStatus(r));
            o.addProperty("takeStaffName", r.takeStaffId == null ? "" : name(call.store(), r.takeStaffId));
            o.addProperty("takeTime", r.takeTime);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", found.size());
        out.add("list", list);
        return out;
    }

    /** {data:{foodRecordId,foodModelId,foodSetMealId,star,concent}}: rates a picked-up order, once. */
    static Object addFeedback(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        Store.FoodRecord r = ownRecord(call, staff);
        int star = dataInt(call, "star", 0);
        if (star < 1 || star > 5) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请选择满意度");
        }
        if (orderStatus(r) != 3) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "领餐后才能反馈");
        }
        if (r.star > 0) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "已反馈过");
        }
        r.star = star;
        r.feedback = call.dataString("concent");
        r.foodFeedbackId = (int) call.store().newId();
        return null;
    }

    /** {data:{foodFeedBackId}}: removes the caller's rating. */
    static Object delFeedback(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        int id = dataInt(call, "foodFeedBackId", -1);
        for (Store.FoodRecord r : call.store().foodRecords) {
            if (r.foodFeedbackId == id && id > 0 && r.staffId.equals(staff.staffId())) {
                r.foodFeedbackId = 0;
                r.star = 0;
                r.feedback = null;
                return null;
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "反馈不存在");
    }

    // ---- pickup -----------------------------------------------------------------------------

    /** What a pickup code holds: this server's scan address for a food group. */
    static String pickupUrl(BackendServer server, Store.FoodGroup g) {
        return server.baseUrl() + TAKE_PATH + "?foodGroupId=" + g.foodGroupId;
    }

    /** GET ?foodGroupId= (a scanned pickup code): the caller's order on that meal as OMLScanCodeFood.DataBean, in a list. */
    static Object scanCodeFood(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        Store.FoodGroup g;
        try {
            g = call.store().foodGroupById(Integer.parseInt(String.valueOf(call.query.get("foodGroupId"))));
        } catch (NumberFormatException e) {
            g = null;
        }
        if (g == null || g.model.bpId != staff.bpId || !g.mealStarted) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "无效的领餐码");
        }
        JsonArray list = new JsonArray();
        Store.FoodRecord r = null;
        for (Store.FoodRecord each : call.store().foodRecords) {
            if (each.group == g && each.staffId.equals(staff.staffId()) && (r == null || r.cancelled)) {
                r = each;
            }
        }
        if (r != null) {
            list.add(scanItem(call.store(), r, staff));
        }
        return list;
    }

    private static JsonObject scanItem(Store store, Store.FoodRecord r, Store.Staff caller) {
        Store.FoodModel m = r.group.model;
        JsonObject o = new JsonObject();
        o.addProperty("foodRecordId", r.foodRecordId);
        o.addProperty("foodModelId", m.foodModelId);
        o.addProperty("foodSetMealId", r.foodSetMealId);
        o.addProperty("foodModelName", m.foodModelName);
        o.addProperty("startTime", m.startTime);
        o.addProperty("endTime", m.endTime);
        o.addProperty("takeFoodStartTime", m.takeFoodStartTime);
        o.addProperty("takeFoodEndTime", m.takeFoodEndTime);
        o.addProperty("foodType", m.foodState);
        o.addProperty("foodState", m.foodState);
        // 0 can be picked up, 1 cancelled, 2 time passed, 3 picked up
        int state = r.cancelled ? 1 : r.takeStaffId != null ? 3 : past(r.group) ? 2 : 0;
        o.addProperty("foodGroupState", state);
        o.addProperty("isActing", 0);
        o.addProperty("staffName", name(store, r.staffId));
        o.addProperty("takeStaffName", r.takeStaffId == null ? null : name(store, r.takeStaffId));
        o.addProperty("takeTime", r.takeTime);
        o.addProperty("validTime", r.group.date.toString());
        return o;
    }

    private static void take(Store store, Store.FoodRecord r, Store.Staff taker) throws ApiError {
        if (r.cancelled) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "订餐已取消");
        }
        if (r.takeStaffId != null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "已领取");
        }
        if (!r.group.mealStarted || past(r.group)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "不在领餐时间");
        }
        r.takeStaffId = taker.staffId();
        r.takeTime = LocalDateTime.now().format(TIME);
    }

    /** {data:{foodRecordId}}: the caller picks up their own order. */
    static Object staffTakeFood(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        take(call.store(), ownRecord(call, staff), staff);
        return null;
    }

    /** {data:{foodRecordId,foodModelId}}: the colleagues who ordered the same meal as the caller's record, by department. */
    static Object otherStaffTakeFoodList(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        Store.FoodRecord own = ownRecord(call, staff);
        Map<String, JsonArray> byDept = new LinkedHashMap<>();
        for (Store.FoodRecord r : liveOrders(call.store(), own.group)) {
            if (r.staffId.equals(staff.staffId())) {
                continue;
            }
            Store.SetMeal meal = setMeal(r.group.model, r.foodSetMealId);
            JsonObject o = new JsonObject();
            o.addProperty("foodRecordId", r.foodRecordId);
            o.addProperty("staffName", name(call.store(), r.staffId));
            o.addProperty("mealName", meal == null ? "" : meal.mealName);
            o.addProperty("foodGroupState", r.takeStaffId == null ? 0 : 1);
            o.addProperty("isActing", staff.staffId().equals(r.takeStaffId) ? 1 : 0);
            o.addProperty("takeStaffName", r.takeStaffId == null ? null : name(call.store(), r.takeStaffId));
            o.addProperty("takeTime", r.takeTime);
            byDept.computeIfAbsent(deptName(call.store(), r.staffId), k -> new JsonArray()).add(o);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDept.entrySet()) {
            JsonObject dept = new JsonObject();
            dept.addProperty("depName", e.getKey());
            dept.addProperty("total", e.getValue().size());
            dept.add("takeFoodListDTOS", e.getValue());
            list.add(dept);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** {data:{foodRecordIds:[...]}}: the caller picks up colleagues' orders of their company. */
    static Object otherStaffTakeFood(ApiCall call) throws ApiError {
        Store.Staff staff = caller(call);
        JsonElement ids = call.data().get("foodRecordIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请选择领餐人员");
        }
        List<Store.FoodRecord> records = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            Store.FoodRecord r = call.store().foodRecord(id.getAsInt());
            if (r == null || r.group.model.bpId != staff.bpId) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "订单不存在");
            }
            records.add(r);
        }
        for (Store.FoodRecord r : records) {
            take(call.store(), r, staff);
        }
        return null;
    }

    // ---- managers ---------------------------------------------------------------------------

    /** {data:{bpId,type}}: the company's meals today (type 0) or tomorrow (1) with what a manager can do on each. */
    static Object manageListInfo(ApiCall call) throws ApiError {
        Store.Staff staff = requireManager(call);
        int type = dataInt(call, "type", 0);
        JsonArray list = new JsonArray();
        for (Store.FoodModel m : call.store().foodModels) {
            if (m.bpId != staff.bpId) {
                continue;
            }
            Store.FoodGroup g = call.store().foodGroup(m, type == 1 ? 1 : 0);
            int count = liveOrders(call.store(), g).size();
            JsonObject o = new JsonObject();
            o.addProperty("foodModelId", m.foodModelId);
            o.addProperty("foodModelName", m.foodModelName);
            o.addProperty("foodGroupId", g.foodGroupId);
            o.addProperty("foodState", m.foodState);
            o.addProperty("orderTime", hm(m.startTime) + "-" + hm(m.endTime));
            o.addProperty("takeFoodTime", hm(m.takeFoodStartTime) + "-" + hm(m.takeFoodEndTime));
            o.addProperty("description", "已订餐" + count + "份");
            o.addProperty("mealStatus", g.mealStarted ? 1 : 0);
            o.addProperty("mealStatusName", g.mealStarted ? "派餐中" : "");
            o.addProperty("status", g.mealStarted ? 0 : 1);
            o.addProperty("statusName", "订餐中");
            JsonObject buttons = new JsonObject();
            buttons.addProperty("2", "订餐统计");
            buttons.addProperty("3", "订餐统计");
            if (type != 1) {
                buttons.addProperty("1", g.mealStarted ? "派餐二维码" : "开始派餐");
                if (g.mealStarted) {
                    buttons.addProperty("4", "通知领餐");
                }
            }
            o.add("buttonMap", buttons);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add(type == 1 ? "tomorrowList" : "todayList", list);
        return out;
    }

    /**
     * {data:{foodGroupId,foodModelId,foodState,takeFoodTime,orderStatusType}}: opens the meal (its
     * pickup code) and answers its code and pickup counts; orderStatusType 2 lists who picked up,
     * otherwise who has not, by department.
     */
    static Object startMeal(ApiCall call) throws ApiError {
        Store.Staff staff = requireManager(call);
        Store.FoodGroup g = group(call, staff);
        if (past(g) || g.date.isAfter(LocalDate.now())) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "只能为今天的餐点派餐");
        }
        g.mealStarted = true;
        List<Store.FoodRecord> orders = liveOrders(call.store(), g);
        int taken = 0;
        for (Store.FoodRecord r : orders) {
            if (r.takeStaffId != null) {
                taken++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("foodModelName", g.model.foodModelName);
        out.addProperty("dateTime", g.date.toString());
        out.addProperty("appTakeNum", taken);
        out.addProperty("appNotTakeNum", orders.size() - taken);
        out.addProperty("takeNum", taken);
        out.addProperty("totalNum", orders.size());
        out.addProperty("url", pickupUrl(call.server, g));
        out.addProperty("logoImg", "");
        JsonArray result = new JsonArray();
        if (dataInt(call, "orderStatusType", 1) == 2) {
            for (Store.FoodRecord r : orders) {
                if (r.takeStaffId != null) {
                    JsonObject o = person(call.store(), r);
                    o.addProperty("takeStaffName", name(call.store(), r.takeStaffId));
                    o.addProperty("takeTime", clock(r));
                    result.add(o);
                }
            }
        } else {
            Map<String, JsonArray> byDept = new LinkedHashMap<>();
            for (Store.FoodRecord r : orders) {
                if (r.takeStaffId == null) {
                    byDept.computeIfAbsent(deptName(call.store(), r.staffId), k -> new JsonArray()).add(person(call.store(), r));
                }
            }
            for (Map.Entry<String, JsonArray> e : byDept.entrySet()) {
                JsonObject dept = new JsonObject();
                dept.addProperty("deptName", e.getKey());
                dept.addProperty("num", e.getValue().size());
                dept.add("list", e.getValue());
                result.add(dept);
            }
        }
        out.add("resultList", result);
        return out;
    }

    private static JsonObject person(Store store, Store.FoodRecord r) {
        Store.SetMeal meal = setMeal(r.group.model, r.foodSetMealId);
        JsonObject o = new JsonObject();
        o.addProperty("userHead", "");
        o.addProperty("staffName", name(store, r.staffId));
        o.addProperty("mealName", meal == null ? "" : meal.mealName);
        o.addProperty("foodGroupState", r.takeStaffId == null ? 0 : 3);
        o.addProperty("foodGroupStateName", r.takeStaffId == null ? "待领取" : "已领取");
        return o;
    }

    /** {data:{bpId,foodGroupId,foodModelId,foodState}}: tells the staff with an order on an opened meal to pick it up. */
    static Object notifyTakeMeal(ApiCall call) throws ApiError {
        Store.Staff staff = requireManager(call);
        Store.FoodGroup g = group(call, staff);
        if (!g.mealStarted) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请先开始派餐");
        }
        g.notified++;
        return null;
    }

    /** {data:{id}}: the set meals of a meal time. */
    static Object setMealListById(ApiCall call) throws ApiError {
        Store.Staff staff = requireManager(call);
        int id = dataInt(call, "id", -1);
        JsonArray list = new JsonArray();
        for (Store.FoodModel m : call.store().foodModels) {
            if (m.foodModelId == id && m.bpId == staff.bpId) {
                for (Store.SetMeal meal : m.setMeals) {
                    JsonObject o = new JsonObject();
                    o.addProperty("foodSetMealId", meal.foodSetMealId);
                    o.addProperty("mealName", meal.mealName);
                    list.add(o);
                }
            }
        }
        return list;
    }

    /**
     * {data:{foodGroupId,foodModelId,foodSetMealId,orderStatusType,type}}: the orders of a meal by
     * department; foodSetMealId 0 all set meals, orderStatusType 1 waiting, 2 picked up (0 all).
     */
    static Object orderStatistics(ApiCall call) throws ApiError {
        Store.Staff staff = requireManager(call);
        Store.FoodGroup g = group(call, staff);
        int mealId = dataInt(call, "foodSetMealId", 0);
        int statusType = dataInt(call, "orderStatusType", 0);
        int taken = 0;
        int total = 0;
        Map<String, JsonArray> byDept = new LinkedHashMap<>();
        for (Store.FoodRecord r : liveOrders(call.store(), g)) {
            if (mealId != 0 && r.foodSetMealId != mealId) {
                continue;
            }
            total++;
            if (r.takeStaffId != null) {
                taken++;
            }
            if ((statusType == 1 && r.takeStaffId != null) || (statusType == 2 && r.takeStaffId == null)) {
                continue;
            }
            byDept.computeIfAbsent(deptName(call.store(), r.staffId), k -> new JsonArray()).add(person(call.store(), r));
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDept.entrySet()) {
            JsonObject dept = new JsonObject();
            dept.addProperty("deptName", e.getKey());
            dept.addProperty("num", e.getValue().size());
            dept.add("list", e.getValue());
            result.add(dept);
        }
        JsonObject out = new JsonObject();
        out.addProperty("description", g.date + " " + g.model.foodModelName);
        out.addProperty("takeNum", taken);
        out.addProperty("notTakeNum", total - taken);
        out.addProperty("totalNum", total);
        out.add("resultList", result);
        return out;
    }
}
