/*
 * Stand-in for the outside sign-in backend (the real one is not available): the hr/att/outcheck
 * calls of app/sign/outside/data/api/ApiSignOutside.kt and its customer list, answered from the
 * sign-ins kept in stub.backend.Store.outChecks and the company's Store.customers:
 * - save keeps a sign-in of the caller (place, "longitude,latitude", customer, remark, photos),
 *   stamped with the server's time; getCheckNum counts the caller's sign-ins of a day;
 * - getList: the company's sign-ins of a period ("month", a day "yyyy-MM-dd" or a month
 *   "yyyy-MM"), one list per person, and the staff who did not sign in;
 * - getPersonalInfo: one staff's sign-ins of a month, grouped by day; getDetail: one sign-in;
 * - getGeographic: the points one staff signed in at on a day;
 * - crm/customer/getStaffCustomers: the company's customers whose name holds clientName, a page;
 * - file/uploadFile2 (service/ossfile's JvtdUpload, which the sign-in's photos go through): keeps
 *   the multipart body's file in Store.files, served back at "file" + the fileName it answers.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class SignOutsideEndpoints {

    private SignOutsideEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("hr/att/outcheck/save", SignOutsideEndpoints::save);
        s.on("hr/att/outcheck/getCheckNum", SignOutsideEndpoints::checkNum);
        s.on("hr/att/outcheck/getList", SignOutsideEndpoints::list);
        s.on("hr/att/outcheck/getPersonalInfo", SignOutsideEndpoints::personalInfo);
        s.on("hr/att/outcheck/getDetail", SignOutsideEndpoints::detail);
        s.on("hr/att/outcheck/getGeographic", SignOutsideEndpoints::geographic);
        s.on("crm/customer/getStaffCustomers", SignOutsideEndpoints::customers);
        s.on("file/uploadFile2", SignOutsideEndpoints::upload);
    }

    static long company(Store.Session session) throws ApiError {
        if (session.bpId == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "未加入企业");
        }
        return session.bpId;
    }

    /** RequestSignOutsideSave: a place and its coordinates are needed. */
    static Object save(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        JsonObject d = call.data();
        Store.OutCheck c = new Store.OutCheck();
        c.checkAddress = call.dataString("checkAddress");
        c.geographic = call.dataString("geographic");
        if (c.checkAddress == null || c.checkAddress.isEmpty() || c.geographic == null || !c.geographic.contains(",")) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "签到地点有误");
        }
        c.checkId = "out" + call.store().newId();
        c.bpId = company(session);
        c.userId = session.userId;
        c.visitObjectId = call.dataString("visitObjectId");
        c.visitObject = call.dataString("visitObject");
        c.checkAddressDetail = call.dataString("checkAddressDetail");
        c.company = call.dataString("company");
        c.remark = call.dataString("remark");
        c.checkType = AttendanceEndpoints.intOf(d, "checkType");
        c.checkTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonElement imgs = d.get("imgList");
        if (imgs != null && imgs.isJsonArray()) {
            for (JsonElement e : imgs.getAsJsonArray()) {
                c.imgList.add(new String[]{ApiCall.string(e.getAsJsonObject(), "fileName"),
                        ApiCall.string(e.getAsJsonObject(), "orgFileName")});
            }
        }
        synchronized (call.store()) {
            call.store().outChecks.add(c);
        }
        return c.checkId;
    }

    /** The sign-ins of a company, of one staff when staffId is given, made in a period. */
    static List<Store.OutCheck> checks(ApiCall call, long bpId, String staffId, String period) {
        List<Store.OutCheck> out = new ArrayList<>();
        synchronized (call.store()) {
            for (Store.OutCheck c : call.store().outChecks) {
                if (c.bpId == bpId && (staffId == null || staffId.equals(c.bpId + "_" + c.userId))
                        && (period == null || c.checkTime.startsWith(period))) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    /** RequestGetCheckNum {dayTime, checkType}: how often the caller signed in that day. */
    static Object checkNum(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        long bpId = company(session);
        int n = 0;
        for (Store.OutCheck c : checks(call, bpId, bpId + "_" + session.userId, call.dataString("dayTime"))) {
            n += call.dataString("checkType") == null || String.valueOf(c.checkType).equals(call.dataString("checkType")) ? 1 : 0;
        }
        return n;
    }

    static String name(ApiCall call, long bpId, long userId) {
        Store.Staff st = call.store().staff(bpId, userId);
        if (st != null && st.staffName != null) {
            return st.staffName;
        }
        Store.User u = call.store().user(userId);
        return u == null ? null : u.userFullName;
    }

    /** SignOutsideSignInfoEntity of a sign-in. */
    static JsonObject info(ApiCall call, Store.OutCheck c) {
        JsonObject o = new JsonObject();
        o.addProperty("checkId", c.checkId);
        o.addProperty("checkType", String.valueOf(c.checkType));
        o.addProperty("checkPerson", c.bpId + "_" + c.userId);
        o.addProperty("checkPersonName", name(call, c.bpId, c.userId));
        o.addProperty("bpId", String.valueOf(c.bpId));
        o.addProperty("checkTime", c.checkTime);
        o.addProperty("createTime", c.checkTime);
        o.addProperty("checkAddress", c.checkAddress);
        o.addProperty("checkAddressDetail", c.checkAddressDetail);
        o.addProperty("geographic", c.geographic);
        o.addProperty("company", c.company);
        o.addProperty("remark", c.remark);
        o.addProperty("visitObject", c.visitObject);
        JsonArray imgs = new JsonArray();
        for (String[] img : c.imgList) {
            JsonObject i = new JsonObject();
            i.addProperty("fileName", img[0]);
            i.addProperty("orgFileName", img[1]);
            imgs.add(i);
        }
        o.add("imgList", imgs);
        return o;
    }

    static JsonObject person(ApiCall call, Store.Staff st) {
        JsonObject o = new JsonObject();
        o.addProperty("id", st.staffId());
        o.addProperty("name", name(call, st.bpId, st.userId));
        return o;
    }

    /**
     * RequestSignOutsideStatistics {month}: the caller's company's sign-ins of that period, one
     * list per person (checkInfoList, checkPerson), and its staff without one (unCheckPersonList).
     */
    static Object list(ApiCall call) throws ApiError {
        long bpId = company(call.requireSession());
        Map<Long, JsonArray> byPerson = new LinkedHashMap<>();
        for (Store.OutCheck c : checks(call, bpId, null, call.dataString("month"))) {
            byPerson.computeIfAbsent(c.userId, k -> new JsonArray()).add(info(call, c));
        }
        JsonArray checked = new JsonArray();
        JsonArray persons = new JsonArray();
        JsonArray unchecked = new JsonArray();
        for (Store.Staff st : call.store().staffOfCompany(bpId)) {
            if (byPerson.containsKey(st.userId)) {
                checked.add(byPerson.get(st.userId));
                persons.add(person(call, st));
            } else {
                unchecked.add(person(call, st));
            }
        }
        JsonObject out = new JsonObject();
        out.add("checkInfoList", checked);
        out.add("checkPerson", persons);
        out.add("unCheckPersonList", unchecked);
        return out;
    }

    static Store.Staff staffOf(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Staff st = call.store().staffById(call.dataString("staffId"));
        if (st == null || st.bpId != company(session)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "员工不存在");
        }
        return st;
    }

    /** {staffId, month "yyyy-MM"}: that staff's sign-ins of the month by day ("MM-dd"), latest day first. */
    static Object personalInfo(ApiCall call) throws ApiError {
        Store.Staff st = staffOf(call);
        TreeMap<String, JsonArray> byDay = new TreeMap<>((a, b) -> b.compareTo(a));
        List<Store.OutCheck> list = checks(call, st.bpId, st.staffId(), call.dataString("month"));
        for (Store.OutCheck c : list) {
            byDay.computeIfAbsent(c.checkTime.substring(5, 10), k -> new JsonArray()).add(info(call, c));
        }
        JsonObject days = new JsonObject();
        byDay.forEach(days::add);
        JsonObject out = new JsonObject();
        out.addProperty("size", String.valueOf(list.size()));
        out.addProperty("staffName", name(call, st.bpId, st.userId));
        out.add("list", days);
        return out;
    }

    static JsonObject bp(ApiCall call, long bpId) {
        JsonObject bp = new JsonObject();
        bp.addProperty("bpId", String.valueOf(bpId));
        Store.Company company = call.store().companies.get(bpId);
        bp.addProperty("bpName", company == null ? null : company.bpName);
        return bp;
    }

    /** {checkId}: one sign-in of the caller's company with its person and company. */
    static Object detail(ApiCall call) throws ApiError {
        long bpId = company(call.requireSession());
        String checkId = call.dataString("checkId");
        for (Store.OutCheck c : checks(call, bpId, null, null)) {
            if (c.checkId.equals(checkId)) {
                JsonObject out = new JsonObject();
                out.addProperty("staffName", name(call, c.bpId, c.userId));
                out.add("detail", info(call, c));
                out.add("bp", bp(call, c.bpId));
                return out;
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "签到记录不存在");
    }

    /** {staffId, dayTime}: the "longitude,latitude" points that staff signed in at that day. */
    static Object geographic(ApiCall call) throws ApiError {
        Store.Staff st = staffOf(call);
        JsonArray points = new JsonArray();
        for (Store.OutCheck c : checks(call, st.bpId, st.staffId(), call.dataString("dayTime"))) {
            points.add(c.geographic);
        }
        JsonObject out = new JsonObject();
        out.addProperty("staffName", name(call, st.bpId, st.userId));
        out.add("list", points);
        out.add("bp", bp(call, st.bpId));
        return out;
    }

    /** RequestGetStaffCustomers {pageNum, pageSize, clientName}: a page of matching customers. */
    static Object customers(ApiCall call) throws ApiError {
        long bpId = company(call.requireSession());
        JsonObject d = call.data();
        int pageNum = Math.max(1, AttendanceEndpoints.intOf(d, "pageNum"));
        int pageSize = AttendanceEndpoints.intOf(d, "pageSize");
        String name = call.dataString("clientName");
        List<Store.Customer> found = new ArrayList<>();
        for (Store.Customer c : call.store().customers) {
            if (c.bpId == bpId && (name == null || c.clientName.contains(name))) {
                found.add(c);
            }
        }
        JsonArray out = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("recordId", found.get(i).recordId);
            o.addProperty("bizId", found.get(i).recordId);
            o.addProperty("clientName", found.get(i).clientName);
            o.addProperty("isValid", "1");
            o.addProperty("bpId", found.get(i).bpId);
            out.add(o);
        }
        return out;
    }

    /** A multipart upload of one "file" part: kept under a new path; answers ResponseUploadBean. */
    static Object upload(ApiCall call) throws ApiError {
        call.requireSession();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]+)\"").matcher(call.bodyText);
        if (!m.find()) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "没有文件");
        }
        String name = m.group(1);
        String path = "/upload/" + call.store().newId() + "/" + name;
        byte[] bytes = call.bodyText.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        call.store().files.put(path, new Store.StoredFile(bytes, "application/octet-stream"));
        JsonObject out = new JsonObject();
        out.addProperty("fileName", path);
        out.addProperty("orgFileName", name);
        out.addProperty("fileSize", bytes.length);
        return out;
    }
}
