/*
 * Stand-in for the attendance backend (the real one is not available): the att-service calls of
 * app/attendance/data/api/ApiAttendance.kt and bop/data/api/ApiMain.kt, answered from the rule,
 * shift, place and Wi-Fi points of the caller's company and the clock-ins kept in
 * stub.backend.Store:
 * - clockin/getConfig: the day's ConfigInfoBean (rule, shift, place, the caller's clock-ins of
 *   that day); clockin/record keeps a clock-in (on time, late or early by the shift);
 *   schedule/saveRecordScheduleDesc: the shift a member chose for a day of a "schedule" rule;
 * - memberDevice/saveDevice, MemberSetting/getMemberSetting, setting/getAppConfig(ForApp);
 * - rule/wifi/*: the Wi-Fi clock points of a rule (list, save, delete) and
 *   appRuleStatistics/getRuleByStaff, the rules the caller may manage;
 * - mood/*: the moods one may pick after clocking out and the day's mood;
 * - affirm/* and confirmation/*: the monthly sheet waiting for the caller's confirmation (tests put
 *   one in Store.attSheets), its detail and its confirmation with or without a signature, the
 *   questions the caller fed back on it (kept on the sheet under "feedbacks");
 * - the legacy attendance settings (hr/security/getSetting) with the caller's bound phones, its
 *   rule with the caller's day (hr/att/record/getRecordRuleByUser) and its clock-ins
 *   (hr/att/record/updateRecord2, kept with the clock-ins above).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class AttendanceEndpoints {

    private AttendanceEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("att-service/clockin/getConfig", AttendanceEndpoints::config);
        s.on("att-service/clockin/record", AttendanceEndpoints::record);
        s.on("att-service/schedule/saveRecordScheduleDesc", AttendanceEndpoints::saveSchedule);
        s.on("att-service/memberDevice/saveDevice", AttendanceEndpoints::saveDevice);
        s.on("att-service/MemberSetting/getMemberSetting", AttendanceEndpoints::memberSetting);
        s.on("att-service/setting/getAppConfig", AttendanceEndpoints::appConfig);
        s.on("att-service/setting/getAppConfigForApp", AttendanceEndpoints::appConfigForApp);
        s.on("att-service/rule/wifi/getRuleWifiList", AttendanceEndpoints::wifiList);
        s.on("att-service/rule/wifi/saveRuleWifi", AttendanceEndpoints::saveWifi);
        s.on("att-service/rule/wifi/deleteRuleWifi", AttendanceEndpoints::deleteWifi);
        s.on("att-service/appRuleStatistics/getRuleByStaff", AttendanceEndpoints::rulesOfStaff);
        s.on("att-service/mood/getClockOffListPage", AttendanceEndpoints::moods);
        s.on("att-service/mood/getNowDateMood", AttendanceEndpoints::dateMood);
        s.on("att-service/mood/addMoodRecord", AttendanceEndpoints::addMood);
        s.on("att-service/affirm/member/getWaitingProcess", AttendanceEndpoints::waitingSheet);
        s.on("att-service/confirmation/member/detailAffirm", AttendanceEndpoints::sheetDetail);
        s.on("att-service/confirmation/member/updateAffirm", AttendanceEndpoints::confirmSheet);
        s.on("att-service/affirm/member/feedback", AttendanceEndpoints::feedback);
        s.on("att-service/affirm/member/personalFeedbackList", AttendanceEndpoints::feedbackList);
        s.on("att-service/affirm/member/feedbackDetail", AttendanceEndpoints::feedbackDetail);
        s.on("hr/security/getSetting", AttendanceEndpoints::legacySetting);
        s.on("hr/att/record/getRecordRuleByUser", AttendanceEndpoints::legacyRule);
        s.on("hr/att/record/updateRecord2", AttendanceEndpoints::legacyClockIn);
        s.on("bp2/bp/entity/auth/getDeptLeaderByStaffId", AttendanceEndpoints::deptLeaders);
    }

    static final String[][] MOODS = {{"m1", "开心"}, {"m2", "平静"}, {"m3", "疲惫"}};

    /** The caller's own rule, else their company's; a company without a rule has no attendance. */
    static Store.AttRule rule(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.AttRule rule = call.store().attMemberRules.get(session.userId);
        if (rule == null && session.bpId != null) {
            rule = call.store().attRules.get(session.bpId);
        }
        if (rule == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "未加入考勤组");
        }
        return rule;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * RequestClockinGetConfig {staffId, clockDate}: ConfigInfoBean of that day (today when none);
     * its times are "HH:mm:ss", as the app parses them.
     */
    static Object config(ApiCall call) throws ApiError {
        Store.AttRule rule = rule(call);
        String date = call.dataString("clockDate");
        if (date == null || date.isEmpty()) {
            date = today();
        }
        JsonObject out = new JsonObject();
        out.addProperty("isNeedClock", true);
        out.addProperty("isWorkDay", true);
        out.addProperty("isHoliday", false);
        out.addProperty("requestData", date);
        out.addProperty("lastOffLastOnLong", 0);
        out.addProperty("isEnableOptionalShift", rule.enableOptionalShift);
        out.add("ruleInfo", ruleInfo(rule));
        Store.Session session = call.requireSession();
        // a "schedule" rule has a shift on the days scheduled for the member only
        boolean scheduled = !"schedule".equals(rule.attType)
                || rule.shiftId.equals(rule.schedules.get(session.userId + "/" + date));

        JsonObject shift = new JsonObject();
        shift.addProperty("shiftName", rule.shiftName);
        shift.addProperty("shiftType", scheduled && "schedule".equals(rule.attType) ? "fixed" : rule.attType);
        shift.addProperty("clockOnTime", rule.clockOnTime + ":00");
        shift.addProperty("enableSeriousLate", false);
        JsonObject order = new JsonObject();
        order.addProperty("workOrder", 1);
        order.addProperty("clockOnTime", rule.clockOnTime + ":00");
        order.addProperty("clockOnTimeType", "today");
        order.addProperty("clockOffTime", rule.clockOffTime + ":00");
        order.addProperty("clockOffTimeType", "today");
        order.addProperty("lateOnMins", rule.lateOnMins);
        order.addProperty("earlyOffMins", rule.earlyOffMins);
        order.addProperty("earliestOnMins", 24 * 60);
        order.addProperty("latestOffMins", 24 * 60);
        order.addProperty("latestOnMins", 24 * 60);
        order.addProperty("earliestOffMins", 24 * 60);
        JsonArray orders = new JsonArray();
        orders.add(order);
        shift.add("attShiftRuleInfoList", orders);
        if (scheduled) {
            out.add("shiftInfo", shift);
        }

        JsonObject current = new JsonObject();
        current.addProperty("shiftId", rule.shiftId);
        current.addProperty("shiftName", rule.shiftName);
        current.addProperty("isSelect", scheduled);
        JsonArray desc = new JsonArray();
        desc.add(rule.clockOnTime + "-" + rule.clockOffTime);
        current.add("timeDesc", desc);
        JsonArray shifts = new JsonArray();
        shifts.add(current);
        out.add("shifts", shifts);

        JsonArray clocks = new JsonArray();
        for (Store.AttRecord r : call.store().attRecordsOf(rule.bpId, session.userId, date)) {
            clocks.add(clockInfo(r, rule));
        }
        out.add("clockInfo", clocks);
        JsonObject mood = call.store().attMoods.get(session.userId + "/" + date);
        if (mood != null) {
            out.add("moodInfo", mood);
        }
        return out;
    }

    static JsonObject ruleInfo(Store.AttRule rule) {
        JsonObject info = new JsonObject();
        info.addProperty("ruleId", rule.ruleId);
        info.addProperty("ruleName", rule.ruleName);
        info.addProperty("attType", rule.attType);
        info.addProperty("clockInTypes", rule.clockInTypes);
        info.addProperty("startPunchTime", rule.clockOnTime + ":00");
        info.addProperty("endPunchTime", rule.clockOffTime + ":00");
        info.addProperty("isNeedPhoto", rule.needPhoto);
        info.addProperty("isEnableOutside", rule.enableOutside);
        info.addProperty("outsideNeedRemark", rule.outsideNeedRemark);
        info.addProperty("outsideNeedPhoto", rule.outsideNeedPhoto);
        info.addProperty("isEnableLateRemark", rule.enableLateRemark);
        info.addProperty("isEnableMoodSetting", rule.enableMoodSetting);
        info.addProperty("isAllowedRemedy", rule.allowedRemedy);
        info.addProperty("isRemedyLimitTimes", rule.remedyLimitTimes);
        info.addProperty("remedyDayCount", rule.remedyDayCount);
        JsonObject place = new JsonObject();
        place.addProperty("name", rule.placeName);
        place.addProperty("latitude", rule.latitude);
        place.addProperty("longitude", rule.longitude);
        place.addProperty("addrScope", rule.addrScope);
        JsonArray places = new JsonArray();
        places.add(place);
        info.add("gpsInfos", places);
        JsonArray wifis = new JsonArray();
        for (Store.AttWifi w : rule.wifis) {
            JsonObject o = new JsonObject();
            o.addProperty("name", w.name);
            o.addProperty("macAddress", w.macAddress);
            wifis.add(o);
        }
        info.add("wifiInfos", wifis);
        return info;
    }

    static JsonObject clockInfo(Store.AttRecord r, Store.AttRule rule) {
        JsonObject o = new JsonObject();
        o.addProperty("recordId", r.recordId);
        o.addProperty("clockTime", r.clockTime);
        o.addProperty("attDate", r.attDate);
        o.addProperty("clockType", r.clockType);
        o.addProperty("clockStatus", r.clockStatus);
        o.addProperty("attMode", r.attMode);
        o.addProperty("workOrder", r.workOrder);
        String regular = r.clockType == 0 ? rule.clockOnTime : rule.clockOffTime;
        o.addProperty("schClockTime", r.attDate + " " + regular + ":00");
        o.addProperty("regularClockTime", r.attDate + " " + regular + ":00");
        o.addProperty("address", r.address);
        o.addProperty("isOutClock", r.outClock);
        o.addProperty("isWorkDay", true);
        o.addProperty("isSpeedClock", false);
        o.addProperty("remark", r.remark);
        o.addProperty("photoUrls", r.photoUrls);
        return o;
    }

    /**
     * RequestClockBean: kept as a clock-in of the caller; late when clocking in after the shift's
     * start (plus lateOnMins), early when clocking out before its end. Answers {isReuseDevice,
     * recordId}; a device another user clocked in with that day is not kept (isReuseDevice true).
     */
    static Object record(ApiCall call) throws ApiError {
        Store.AttRule rule = rule(call);
        Store.Session session = call.requireSession();
        JsonObject d = call.data();
        Store.AttRecord r = new Store.AttRecord();
        r.recordId = "rec" + call.store().newId();
        r.bpId = rule.bpId;
        r.userId = session.userId;
        r.clockTime = call.dataString("clockTime");
        if (r.clockTime == null || r.clockTime.length() < 16) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "打卡时间有误");
        }
        String attDate = call.dataString("attDate");
        r.attDate = attDate == null || attDate.isEmpty() ? r.clockTime.substring(0, 10) : attDate;
        r.clockType = intOf(d, "clockType");
        r.attMode = intOf(d, "attMode");
        r.workOrder = intOf(d, "workOrder");
        r.address = call.dataString("address");
        r.longitude = call.dataString("longitude");
        r.latitude = call.dataString("latitude");
        r.wifiName = call.dataString("wifiName");
        r.outClock = boolOf(d, "outClock");
        r.photoClock = boolOf(d, "photoClock");
        r.photoUrls = call.dataString("photoUrls");
        r.remark = call.dataString("remark");
        String hm = r.clockTime.substring(11, 16);
        if (r.clockType == 0) {
            r.clockStatus = hm.compareTo(plusMinutes(rule.clockOnTime, rule.lateOnMins)) > 0 ? 1 : 0;
        } else {
            r.clockStatus = hm.compareTo(plusMinutes(rule.clockOffTime, -rule.earlyOffMins)) < 0 ? 4 : 0;
        }
        r.deviceCode = call.dataString("deviceCode");
        // one device clocks in for one account a day: a device another user clocked in with that
        // day is refused
        boolean reused = false;
        for (Store.AttRecord other : call.store().attRecords) {
            reused |= other.userId != r.userId && other.attDate.equals(r.attDate)
                    && other.deviceCode != null && other.deviceCode.equals(r.deviceCode);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isReuseDevice", reused);
        if (!reused) {
            call.store().attRecords.add(r);
            out.addProperty("recordId", r.recordId);
        }
        return out;
    }

    /**
     * RequestSaveSchedule {schDate "yyyy-MM-dd HH:mm:ss", ruleId, shiftId}: the caller's shift of
     * that day, one of the rule's shifts, on a "schedule" rule that lets members choose.
     */
    static Object saveSchedule(ApiCall call) throws ApiError {
        Store.AttRule rule = rule(call);
        String date = call.dataString("schDate");
        if (!rule.ruleId.equals(call.dataString("ruleId")) || !rule.enableOptionalShift) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "不能自选班次");
        }
        if (!rule.shiftId.equals(call.dataString("shiftId")) || date == null || date.length() < 10) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "班次不存在");
        }
        rule.schedules.put(call.requireSession().userId + "/" + date.substring(0, 10), rule.shiftId);
        return new JsonObject();
    }

    static String plusMinutes(String hm, int minutes) {
        int total = Integer.parseInt(hm.substring(0, 2)) * 60 + Integer.parseInt(hm.substring(3, 5)) + minutes;
        return String.format("%02d:%02d", total / 60, total % 60);
    }

    static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean boolOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** RequestSaveDevice: the caller's clock-in device, kept by user. */
    static Object saveDevice(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        call.store().attDevices.put(session.userId, call.data().deepCopy());
        return new JsonObject();
    }

    /** MemberSettingBean: quick clock-in is off in the seeded company. */
    static Object memberSetting(ApiCall call) throws ApiError {
        call.requireSession();
        JsonObject fast = new JsonObject();
        fast.addProperty("enableSpeedOn", 0);
        fast.addProperty("enableSpeedOff", 0);
        JsonObject out = new JsonObject();
        out.add("fastClockSettingVO", fast);
        return out;
    }

    /** AppConfigTabBean: the statistics tab and the quick applications are shown. */
    static Object appConfig(ApiCall call) throws ApiError {
        call.requireSession();
        JsonObject on = new JsonObject();
        on.addProperty("enableConfig", 1);
        JsonArray statistical = new JsonArray();
        statistical.add(on);
        JsonArray apply = new JsonArray();
        apply.add(on.deepCopy());
        JsonObject out = new JsonObject();
        out.add("statistical_entrance", statistical);
        out.add("apply_for_setting", apply);
        return out;
    }

    /** ApplyBean: the caller's company's approval processes of the "考勤" group (leave, overtime...). */
    static Object appConfigForApp(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        JsonObject on = new JsonObject();
        on.addProperty("enableConfig", 1);
        JsonArray apply = new JsonArray();
        apply.add(on);
        JsonArray processes = new JsonArray();
        for (Store.ApproveProcess p : call.store().approveProcesses) {
            if (session.bpId != null && p.bpId == session.bpId && "考勤".equals(p.groupName)) {
                JsonObject o = new JsonObject();
                o.addProperty("processId", p.processId);
                o.addProperty("lightAppId", "");
                o.addProperty("lightAppName", p.name);
                processes.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("baseAuthProcessListData", processes);
        out.add("applyForSetting", apply);
        return out;
    }

    /** RequestRuleWifiList {ruleId}: the rule's Wi-Fi points as WifiListBean. */
    static Object wifiList(ApiCall call) throws ApiError {
        call.requireSession();
        Store.AttRule rule = call.store().attRuleById(call.dataString("ruleId"));
        JsonArray out = new JsonArray();
        if (rule != null) {
            for (Store.AttWifi w : rule.wifis) {
                JsonObject o = new JsonObject();
                o.addProperty("modeId", w.modeId);
                o.addProperty("ruleId", rule.ruleId);
                o.addProperty("name", w.name);
                o.addProperty("modeType", "wifi");
                o.addProperty("macAddress", w.macAddress);
                out.add(o);
            }
        }
        return out;
    }

    /** RequestSaveRuleWifi {ruleId, clockModeList:[{name, macAddress}]}: adds the points not held yet. */
    static Object saveWifi(ApiCall call) throws ApiError {
        call.requireSession();
        Store.AttRule rule = call.store().attRuleById(call.dataString("ruleId"));
        if (rule == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "考勤组不存在");
        }
        JsonElement list = call.data().get("clockModeList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                String mac = ApiCall.string(e.getAsJsonObject(), "macAddress");
                boolean held = false;
                for (Store.AttWifi w : rule.wifis) {
                    held |= w.macAddress.equalsIgnoreCase(mac);
                }
                if (!held) {
                    Store.AttWifi w = new Store.AttWifi();
                    w.modeId = "wifi" + call.store().newId();
                    w.name = ApiCall.string(e.getAsJsonObject(), "name");
                    w.macAddress = mac;
                    rule.wifis.add(w);
                }
            }
        }
        return new JsonObject();
    }

    /** RequestDeleteRuleWifi {modeId}. */
    static Object deleteWifi(ApiCall call) throws ApiError {
        call.requireSession();
        String modeId = call.dataString("modeId");
        for (Store.AttRule rule : call.store().attRules.values()) {
            if (rule.wifis.removeIf(w -> w.modeId.equals(modeId))) {
                return new JsonObject();
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "Wi-Fi不存在");
    }

    /** {ruleInfo:[{ruleId, ruleName}]}: the rule of the caller's company. */
    static Object rulesOfStaff(ApiCall call) throws ApiError {
        Store.AttRule rule = rule(call);
        JsonObject r = new JsonObject();
        r.addProperty("ruleId", rule.ruleId);
        r.addProperty("ruleName", rule.ruleName);
        JsonArray rules = new JsonArray();
        rules.add(r);
        JsonObject out = new JsonObject();
        out.add("ruleInfo", rules);
        return out;
    }

    /** MoodListBean. */
    static Object moods(ApiCall call) throws ApiError {
        call.requireSession();
        JsonArray records = new JsonArray();
        for (String[] m : MOODS) {
            JsonObject o = new JsonObject();
            o.addProperty("moodConfigId", m[0]);
            o.addProperty("moodName", m[1]);
            o.addProperty("moodImgUrl", "");
            records.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", records.size());
        out.add("records", records);
        return out;
    }

    /** The mood the caller gave on a day (RequestDateMood), or null. */
    static Object dateMood(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        return call.store().attMoods.get(session.userId + "/" + call.dataString("attDate"));
    }

    /** RequestAddMood: the caller's mood of the day. */
    static Object addMood(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        JsonObject mood = new JsonObject();
        String id = call.dataString("moodConfigId");
        for (String[] m : MOODS) {
            if (m[0].equals(id)) {
                mood.addProperty("moodRecordId", "mood" + call.store().newId());
                mood.addProperty("moodName", m[1]);
                mood.addProperty("moodImgUrl", "");
            }
        }
        if (mood.size() == 0) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "心情不存在");
        }
        String date = call.dataString("attDate");
        call.store().attMoods.put(session.userId + "/" + (date == null ? today() : date), mood);
        return new JsonObject();
    }

    /** The caller's sheet waiting for confirmation as {id}, or "" when none waits. */
    static Object waitingSheet(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        JsonObject sheet = call.store().attSheets.get(session.userId);
        if (sheet == null || sheet.get("affirmState").getAsInt() != 0) {
            return "";
        }
        JsonObject out = new JsonObject();
        out.add("id", sheet.get("id"));
        return out;
    }

    /** The caller's sheet of that id (RequestVoucherDetail {id}), as VoucherDetailBean. */
    static JsonObject sheet(ApiCall call, String id) throws ApiError {
        Store.Session session = call.requireSession();
        JsonObject sheet = call.store().attSheets.get(session.userId);
        if (sheet == null || !sheet.get("id").getAsString().equals(id)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "确认单不存在");
        }
        return sheet;
    }

    static Object sheetDetail(ApiCall call) throws ApiError {
        return sheet(call, call.dataString("id"));
    }

    /** RequestSureSign {id, affirmSign, affirmDate}: the caller confirms (and signs) the sheet. */
    static Object confirmSheet(ApiCall call) throws ApiError {
        JsonObject sheet = sheet(call, call.dataString("id"));
        if (sheet.get("affirmState").getAsInt() != 0) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "确认单已确认");
        }
        String sign = call.dataString("affirmSign");
        if (sheet.get("enableSign").getAsBoolean() && (sign == null || sign.isEmpty())) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请签名确认");
        }
        sheet.addProperty("affirmState", 1);
        sheet.addProperty("affirmDate", call.dataString("affirmDate"));
        if (sign != null) {
            sheet.addProperty("affirmSign", sign);
        }
        return new JsonObject();
    }

    /** The feedbacks on the caller's sheet of that affirmId (QuestionFeedbackListBean each), made on first use. */
    static JsonArray feedbacks(ApiCall call, String affirmId) throws ApiError {
        JsonObject sheet = call.store().attSheets.get(call.requireSession().userId);
        if (sheet == null || affirmId == null || !affirmId.equals(sheet.get("affirmId").getAsString())) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "确认单不存在");
        }
        if (!sheet.has("feedbacks")) {
            sheet.add("feedbacks", new JsonArray());
        }
        return sheet.getAsJsonArray("feedbacks");
    }

    /** RequestQuestionFeedback {affirmId, content}: keeps the caller's question and answers it. */
    static Object feedback(ApiCall call) throws ApiError {
        String affirmId = call.dataString("affirmId");
        JsonArray list = feedbacks(call, affirmId);
        String content = call.dataString("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请输入反馈信息");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", "fb" + call.store().newId());
        f.addProperty("affirmId", affirmId);
        f.addProperty("receiptsTitle", call.store().attSheets.get(call.requireSession().userId).get("title").getAsString());
        f.addProperty("content", content);
        f.addProperty("submitDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        list.add(f);
        return f;
    }

    /** RequestQuestionFeedbackList {affirmId}: the caller's questions on that sheet, newest first. */
    static Object feedbackList(ApiCall call) throws ApiError {
        JsonArray out = new JsonArray();
        JsonArray list = feedbacks(call, call.dataString("affirmId"));
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(list.get(i));
        }
        return out;
    }

    /** RequestQuestionFeedbackDetail {feedbackId}: one of the caller's questions. */
    static Object feedbackDetail(ApiCall call) throws ApiError {
        JsonObject sheet = call.store().attSheets.get(call.requireSession().userId);
        String id = call.dataString("feedbackId");
        if (sheet != null && sheet.has("feedbacks")) {
            for (JsonElement f : sheet.getAsJsonArray("feedbacks")) {
                if (f.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return f;
                }
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "反馈不存在");
    }

    /**
     * Legacy attendance (ApiAttendanceV1.getSetting): AttendSettingAllBean with the company's
     * quick clock-in switch and the caller's bound phones, the devices the app registered for
     * clock-ins (memberDevice/saveDevice), at most 5 (deviceCount 5 turns phone binding off).
     */
    static Object legacySetting(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        JsonObject security = new JsonObject();
        security.addProperty("bpId", session.bpId == null ? 0 : session.bpId);
        security.addProperty("isEnableSpeedRecord", 0);
        security.addProperty("deviceCount", 1);
        JsonObject mine = new JsonObject();
        String staffId = session.bpId + "_" + session.userId;
        mine.addProperty("staffId", staffId);
        mine.addProperty("bpId", session.bpId);
        mine.addProperty("deviceCount", 1);
        mine.addProperty("deviceCountContent", "每人可绑定1台手机");
        JsonArray devices = new JsonArray();
        JsonObject device = call.store().attDevices.get(session.userId);
        if (device != null) {
            JsonObject d = new JsonObject();
            d.addProperty("createTime", today());
            d.addProperty("bpId", session.bpId);
            d.add("deviceCode", device.get("deviceCode"));
            d.add("deviceId", device.get("deviceCode"));
            d.add("deviceName", device.get("deviceName"));
            d.addProperty("staffId", staffId);
            d.add("deviceSystemVersion", device.get("deviceOsVersion"));
            devices.add(d);
        }
        mine.add("deviceRecordDOS", devices);
        JsonObject out = new JsonObject();
        out.add("hrAttSecurityRecordDO", security);
        out.add("hrAttRecordSettingDO", mine);
        return out;
    }

    /** Legacy attendance (attendanceV1) AttendanceV1RuleResBean: the caller's rule, its shift, places and Wi-Fi. */
    static Object legacyRule(ApiCall call) throws ApiError {
        Store.AttRule rule = rule(call);
        JsonObject r = new JsonObject();
        // HrAttRuleDoBean.ruleId is a number
        r.addProperty("ruleId", Long.parseLong(rule.ruleId.replaceAll("\\D", "")));
        r.addProperty("bpId", rule.bpId);
        r.addProperty("ruleName", rule.ruleName);
        r.addProperty("weekWorkDays", "1111100");
        r.addProperty("enableWifiRegister", rule.clockInTypes.contains("wifi") ? "1" : "0");
        r.addProperty("enableAddressRegister", rule.clockInTypes.contains("gps") ? "1" : "0");
        r.addProperty("enableOutRegister", rule.enableOutside ? "1" : "0");
        r.addProperty("enableSpeedPunch", rule.enableSpeedPunch ? "1" : "0");
        r.addProperty("enableLate", "1");
        r.addProperty("lateMinutes", rule.lateOnMins);
        JsonObject shift = new JsonObject();
        shift.addProperty("shiftName", rule.shiftName);
        shift.addProperty("workTimeOn", rule.clockOnTime);
        shift.addProperty("workTimeOff", rule.clockOffTime);
        shift.addProperty("isEnableFloat", "0");
        JsonObject place = new JsonObject();
        place.addProperty("name", rule.placeName);
        place.addProperty("scope", rule.addrScope);
        place.addProperty("geographic", rule.longitude + "," + rule.latitude);
        JsonArray places = new JsonArray();
        places.add(place);
        JsonArray wifis = new JsonArray();
        for (Store.AttWifi w : rule.wifis) {
            JsonObject o = new JsonObject();
            o.addProperty("name", w.name);
            o.addProperty("macAddress", w.macAddress);
            wifis.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("hrAttRuleDO", r);
        out.add("hrAttShiftDO", shift);
        out.add("hrAttRuleAddressDO", places);
        out.add("hrAttRuleWifiDO", wifis);
        JsonObject day = legacyDay(call.store().attRecordsOf(rule.bpId, call.requireSession().userId, today()));
        if (day != null) {
            out.add("hrAttRecordDO", day);
        }
        out.addProperty("isWorkDay", 1);
        out.addProperty("systemTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return out;
    }

    /**
     * Legacy attendance (updateRecord2) AttendanceV1ReqBean: a clock-in of the caller (recordType
     * start/end; an update clocks that part of the day again), late or early by the shift as
     * clockin/record does; the day's record is then what getRecordRuleByUser answers.
     */
    static Object legacyClockIn(ApiCall call) throws ApiError {
        Store.AttRule rule = rule(call);
        String type = call.dataString("recordType");
        if (!"start".equals(type) && !"end".equals(type)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "打卡类型有误");
        }
        Store.AttRecord r = new Store.AttRecord();
        r.recordId = "rec" + call.store().newId();
        r.bpId = rule.bpId;
        r.userId = call.requireSession().userId;
        r.clockTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        r.attDate = r.clockTime.substring(0, 10);
        r.clockType = "start".equals(type) ? 0 : 1;
        r.address = call.dataString("geographicDetail");
        String geographic = call.dataString("geographic");
        if (geographic != null && geographic.contains(",")) {
            r.longitude = geographic.substring(0, geographic.indexOf(','));
            r.latitude = geographic.substring(geographic.indexOf(',') + 1);
        }
        r.wifiName = call.dataString("wifiDetail");
        r.deviceCode = call.dataString("deviceCode");
        r.outClock = "1".equals(call.dataString("outWork"));
        r.remark = call.dataString("censusRemark");
        String hm = r.clockTime.substring(11, 16);
        if (r.clockType == 0) {
            r.clockStatus = hm.compareTo(plusMinutes(rule.clockOnTime, rule.lateOnMins)) > 0 ? 1 : 0;
        } else {
            r.clockStatus = hm.compareTo(plusMinutes(rule.clockOffTime, -rule.earlyOffMins)) < 0 ? 4 : 0;
        }
        call.store().attRecords.add(r);
        return new JsonObject();
    }

    /** HrAttRecordDoBean of the caller's day: the latest on- and off-duty clock-ins, none without any. */
    static JsonObject legacyDay(List<Store.AttRecord> records) {
        if (records.isEmpty()) {
            return null;
        }
        JsonObject day = new JsonObject();
        day.addProperty("id", Long.parseLong(records.get(0).recordId.substring(3)));
        day.addProperty("attendanceDate", records.get(0).attDate);
        for (Store.AttRecord r : records) {
            String part = r.clockType == 0 ? "On" : "Off";
            day.addProperty("register" + part + "Time", r.clockTime);
            day.addProperty("register" + part + "Status", r.clockStatus == 1 ? "beLate" : r.clockStatus == 4 ? "leaveEarly" : "normal");
            day.addProperty("register" + part + "Location", r.address);
            day.addProperty("register" + part + "Wifi", r.wifiName);
            day.addProperty((r.clockType == 0 ? "on" : "off") + "OutWork", r.outClock ? "1" : "0");
        }
        return day;
    }

    /** GetLeaderParams {staffId}: the departments the staff leads (none in the seeded companies). */
    static Object deptLeaders(ApiCall call) throws ApiError {
        call.requireSession();
        return new JsonArray();
    }
}
