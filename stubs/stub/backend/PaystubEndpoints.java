/*
 * Stand-in for the payslip service's calls (paystub/data/api/ApiPaystub.kt on basePhpPaystub:
 * v1/browse/* for the view password and its SMS check, v1/slip/* for the payslips, v1/feed/* for
 * the questions asked); the real service is not available. That service answers in its own
 * wrapper, code "200" for success (paystub RootBeanPHP), so the replies are written here as they
 * are. The payslips, questions and view passwords live in stub.backend.Store. The payslips stay
 * locked (code "2020") until the member enters the view password in this login (checkPwd) or sets it
 * after an SMS check (sCatpcha, cCatpcha, setPwd); a new login locks them again.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

final class PaystubEndpoints {

    static final String CODE_PHP_OK = "200";
    /** The payslips ask for the view password first (PaystubViewModel, PaystubDetailViewModel). */
    static final String CODE_CHECK_SECRET = "2020";
    static final String CODE_PHP_REFUSED = "400";

    private PaystubEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("v1/browse/isSetpwd", PaystubEndpoints::isSetPwd);
        s.on("v1/browse/sCatpcha", PaystubEndpoints::sendCaptcha);
        s.on("v1/browse/cCatpcha", PaystubEndpoints::checkCaptcha);
        s.on("v1/browse/setPwd", PaystubEndpoints::setPwd);
        s.on("v1/browse/checkPwd", PaystubEndpoints::checkPwd);
        s.on("v1/slip/mySlipList", PaystubEndpoints::slipList);
        s.on("v1/slip/detail", PaystubEndpoints::detail);
        s.on("v1/slip/mySign", PaystubEndpoints::sign);
        s.on("v1/slip/question", PaystubEndpoints::question);
        s.on("v1/feed/feedList", PaystubEndpoints::feedList);
    }

    // ---- the service's wrapper --------------------------------------------------------------

    private static RawResponse reply(ApiCall call, String code, String msg, JsonElement data) {
        String text = call.server.wrapper(code, msg, data);
        call.replyText = text;
        return new RawResponse(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static RawResponse ok(ApiCall call, JsonElement data) {
        return reply(call, CODE_PHP_OK, "成功", data);
    }

    private static RawResponse refused(ApiCall call, String msg) {
        return reply(call, CODE_PHP_REFUSED, msg, JsonNull.INSTANCE);
    }

    /** A member of the request: the body itself, or its "data" wrapper when the app sends one. */
    private static String field(ApiCall call, String key) {
        String v = call.bodyString(key);
        return v != null ? v : call.dataString(key);
    }

    /** The company asked about (bpid), else the session's. */
    private static long bpId(ApiCall call, Store.Session session) {
        String bpid = field(call, "bpid");
        try {
            return Long.parseLong(bpid);
        } catch (RuntimeException e) {
            return session.bpId == null ? 0 : session.bpId;
        }
    }

    // ---- view password ----------------------------------------------------------------------

    static Object isSetPwd(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.PaystubAccount a = call.store().paystubAccount(bpId(call, session), session.userId);
        JsonObject o = new JsonObject();
        o.addProperty("is_set_pwd", a.viewPwd != null ? 1 : 0);
        o.addProperty("is_open", a.unlocked ? 1 : 0);
        return ok(call, o);
    }

    static Object sendCaptcha(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        LoginEndpoints.sendCode(call, user.mobile, "paystub");
        return ok(call, new JsonArray());
    }

    private static boolean codeMatches(ApiCall call, Store.User user, String code) {
        Store.SmsCode sms = call.store().smsCodes.get(user.mobile);
        return sms != null && "paystub".equals(sms.purpose) && sms.code.equals(code);
    }

    static Object checkCaptcha(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        if (!codeMatches(call, user, field(call, "catpcha"))) {
            return refused(call, "验证码错误");
        }
        return ok(call, new JsonArray());
    }

    static Object setPwd(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.User user = call.requireUser();
        String pwd = field(call, "password");
        if (!codeMatches(call, user, field(call, "catpcha"))) {
            return refused(call, "验证码错误");
        }
        if (pwd == null || !pwd.matches("\\d{4}") || !pwd.equals(field(call, "password_confirmation"))) {
            return refused(call, "安全密码须为4位数字");
        }
        Store.PaystubAccount a = call.store().paystubAccount(bpId(call, session), session.userId);
        a.viewPwd = pwd;
        // the member proved who they are: the payslips open (is_open), so the secret page goes on to them
        a.unlocked = true;
        call.store().smsCodes.remove(user.mobile);
        return ok(call, new JsonArray());
    }

    static Object checkPwd(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.PaystubAccount a = call.store().paystubAccount(bpId(call, session), session.userId);
        if (a.viewPwd == null || !a.viewPwd.equals(field(call, "password"))) {
            return refused(call, "安全密码错误");
        }
        a.unlocked = true;
        return ok(call, new JsonArray());
    }

    // ---- payslips ---------------------------------------------------------------------------

    private static boolean unlocked(ApiCall call, long bpId, long userId) {
        return call.store().paystubAccount(bpId, userId).unlocked;
    }

    static Object slipList(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        long bpId = bpId(call, session);
        if (!unlocked(call, bpId, session.userId)) {
            return reply(call, CODE_CHECK_SECRET, "请输入查看密码", JsonNull.INSTANCE);
        }
        String year = field(call, "year_month");
        JsonArray list = new JsonArray();
        List<Store.Payslip> slips = call.store().payslipsOf(bpId, session.userId);
        for (Store.Payslip p : slips) {
            if (year != null && !p.time.startsWith(year)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("group_id", p.groupId);
            JsonObject info = new JsonObject();
            int key = 0;
            for (int i = 0; i < p.items.size(); i++) {
                info.addProperty(String.valueOf(i), p.items.get(i)[1]);
                if ("1".equals(p.items.get(i)[2])) {
                    key = i;
                }
            }
            o.addProperty("key", key);
            o.addProperty("name", p.name);
            o.addProperty("status", p.status);
            o.addProperty("year", p.time.substring(0, 4));
            o.add("user_info", info);
            list.add(o);
        }
        return ok(call, list);
    }

    /** The caller's payslip with the request's id, or null. */
    private static Store.Payslip mine(ApiCall call, Store.Session session) {
        String id = field(call, "id");
        Store.Payslip p = null;
        try {
            p = call.store().payslips.get(Integer.parseInt(id));
        } catch (RuntimeException ignored) {
            // not a number: no such payslip
        }
        return p != null && p.userId == session.userId ? p : null;
    }

    static Object detail(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Payslip p = mine(call, session);
        if (p == null) {
            return refused(call, "工资条不存在");
        }
        if (!unlocked(call, p.bpId, session.userId)) {
            return reply(call, CODE_CHECK_SECRET, "请输入查看密码", JsonNull.INSTANCE);
        }
        if (p.status == 1) {
            p.status = 2;
        }
        JsonObject config = new JsonObject();
        config.addProperty("id", p.id);
        config.addProperty("group_id", p.groupId);
        config.addProperty("show", 1);
        config.addProperty("tips", 0);
        config.addProperty("is_sign", p.isSign);
        config.addProperty("feedback", p.feedback);
        config.addProperty("affirm", p.affirm);
        config.addProperty("status", p.status);
        config.addProperty("name", p.name);
        config.addProperty("biz_id", String.valueOf(p.id));
        config.addProperty("time", p.time);
        config.addProperty("type", 1);
        config.addProperty("user_id", p.id);
        JsonObject group = new JsonObject();
        group.addProperty("name", p.name);
        group.addProperty("times", p.time);
        config.add("group", group);
        JsonArray rows = new JsonArray();
        for (String[] item : p.items) {
            JsonObject r = new JsonObject();
            r.addProperty("key", item[0]);
            r.addProperty("value", item[1]);
            r.addProperty("type", Integer.parseInt(item[2]));
            r.addProperty("status", 1);
            rows.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("config", config);
        o.add("user", rows);
        return ok(call, o);
    }

    static Object sign(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Payslip p = mine(call, session);
        if (p == null) {
            return refused(call, "工资条不存在");
        }
        String mySign = field(call, "my_sign");
        if (p.isSign == 1 && (mySign == null || !mySign.startsWith("data:image/png;base64,"))) {
            return refused(call, "请签名");
        }
        p.sign = mySign;
        p.affirm = 2;
        p.status = 3;
        return ok(call, new JsonArray());
    }

    static Object question(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Payslip p = mine(call, session);
        String remark = field(call, "remark");
        if (p == null) {
            return refused(call, "工资条不存在");
        }
        if (remark == null || remark.isEmpty()) {
            return refused(call, "请输入反馈内容");
        }
        Store.PaystubFeedback f = new Store.PaystubFeedback();
        f.id = (int) call.store().newId();
        f.slipId = p.id;
        f.bpId = p.bpId;
        f.userId = session.userId;
        f.remark = remark;
        f.createdAt = ServerTime.now("yyyy-MM-dd HH:mm:ss");
        call.store().paystubFeedback.add(f);
        return ok(call, new JsonArray());
    }

    /** The questions the caller asked in the company, newest first, a page at a time. */
    static Object feedList(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        long bpId = bpId(call, session);
        int page = parse(field(call, "page"), 1);
        int size = parse(field(call, "page_size"), 10);
        Store.User user = call.requireUser();
        Store.Staff staff = call.store().staff(bpId, session.userId);
        JsonArray all = new JsonArray();
        List<Store.PaystubFeedback> list = call.store().paystubFeedback;
        for (int i = list.size() - 1; i >= 0; i--) {
            Store.PaystubFeedback f = list.get(i);
            if (f.bpId != bpId || f.userId != session.userId) {
                continue;
            }
            Store.Payslip p = call.store().payslips.get(f.slipId);
            JsonObject o = new JsonObject();
            o.addProperty("id", f.id);
            o.addProperty("status", 1);
            o.addProperty("name", user.userFullName);
            o.addProperty("remark", f.remark);
            o.addProperty("mobile", user.mobile);
            o.addProperty("time", p == null ? null : p.time);
            o.addProperty("created_at", f.createdAt);
            o.addProperty("staff_code", staff == null ? null : staff.staffCode);
            all.add(o);
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            pageItems.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.add("data", pageItems);
        o.addProperty("total", all.size());
        return ok(call, o);
    }

    private static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
