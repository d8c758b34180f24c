/*
 * Stand-in for the backend's account and login API (the real backend is not available): the calls
 * of login/data/api/ApiMain.kt - account status, SMS code send and check, password and SMS login
 * (with the encryptKey exchange), registration, enterprise list and choice, authorization, token
 * refresh, user and staff info, nickname/avatar, password change and logout - answered from
 * stub.backend.Store in the shapes of the login module's pojo classes (StaffInfo, BpInfo,
 * SelectBpResponse, UserInfoBean, ...).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class LoginEndpoints {

    /** How long an SMS code stays valid. */
    static final long SMS_VALID_MILLIS = 5 * 60 * 1000L;

    private LoginEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("operate/operate/user/getAccountStatusByMobile", LoginEndpoints::accountStatus);
        s.on("bp2/v2/bp/login/sendSms", LoginEndpoints::sendSms);
        s.on("bp2/common/sendSms", LoginEndpoints::sendSmsCommon);
        s.on("bp2/v1/bp/auth/checkSmsCode", LoginEndpoints::checkSmsCode);
        s.on("bp2/common/checkSmsCode", LoginEndpoints::checkSmsCode);
        s.on("bp2/v4/bp/login/passWordLoginByApp", LoginEndpoints::passwordLogin);
        s.on("bp2/v2/bp/login/smsLoginByApp", LoginEndpoints::smsLogin);
        s.on("bp2/v3/bp/login/registerUserByApp", LoginEndpoints::registerUser);
        s.on("bp2/v2/bp/login/registerBp", LoginEndpoints::registerBp);
        s.on("bp2/v4/bp/login/changePassWordByApp", LoginEndpoints::changePassword);
        s.on("bp2/v1/bp/auth/getBpListByMobile", LoginEndpoints::bpList);
        s.on("bp2/v1/bp/auth/selectBp", LoginEndpoints::selectBp);
        s.on("operate/operate/getAuthorization", LoginEndpoints::authorization);
        s.on("bp2/v1/bp/auth/getAccessTokenByRefreshToken", LoginEndpoints::refreshToken);
        s.on("operate/userPlatform/getUsersByUserIds", LoginEndpoints::usersByIds);
        s.on("bp2/bp/staff/getStaffById", LoginEndpoints::staffById);
        s.on("bp2/bp/user/updateUserAvatarAndNickName", LoginEndpoints::updateUser);
        s.on("operate/userPlatform/updateUserToUserPlatformByLoginUserId", LoginEndpoints::updateUser);
        s.on("bp2/bp/auth/logout", LoginEndpoints::logout);
    }

    // ---- account and SMS ------------------------------------------------------------------

    /** RequestData<String>: data is the mobile. accountStatus "1" may log in or register, "2" may not. */
    static Object accountStatus(ApiCall call) throws ApiError {
        JsonElement data = call.dataElement();
        String mobile = data.isJsonPrimitive() ? data.getAsString() : null;
        if (mobile == null || mobile.isEmpty()) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "手机号不能为空");
        }
        Store.User user = call.store().userByMobile(mobile);
        JsonObject out = new JsonObject();
        if (user != null && user.disabled) {
            out.addProperty("accountStatus", "2");
            out.addProperty("msg", "账号已被禁用，请联系管理员");
        } else {
            out.addProperty("accountStatus", "1");
            out.add("msg", JsonNull.INSTANCE);
        }
        return out;
    }

    /** Login/registration code. SendSmsResponse: existFlag = the mobile has an account. */
    static Object sendSms(ApiCall call) throws ApiError {
        String mobile = requireMobile(call.dataString("mobile"));
        sendCode(call, mobile, "login");
        JsonObject out = new JsonObject();
        out.addProperty("existFlag", call.store().userByMobile(mobile) != null);
        return out;
    }

    /** Code for a password reset and the like: to an existing account, or to a logged-in user's new number. */
    static Object sendSmsCommon(ApiCall call) throws ApiError {
        String mobile = requireMobile(call.dataString("mobile"));
        if (call.store().userByMobile(mobile) == null && call.session() == null) {
            throw new ApiError(BackendServer.CODE_NO_ACCOUNT, "该手机号未注册");
        }
        sendCode(call, mobile, "common");
        return null;
    }

    /** RequestLoginSms {mobile, smsCode}: checks the code without using it up. */
    static Object checkSmsCode(ApiCall call) throws ApiError {
        checkCode(call, call.dataString("mobile"), call.dataString("smsCode"), false);
        return null;
    }

    static void sendCode(ApiCall call, String mobile, String purpose) {
        Store.SmsCode sms = new Store.SmsCode();
        sms.mobile = mobile;
        sms.code = call.server.crypto().randomDigits(6);
        sms.purpose = purpose;
        sms.sentAt = System.currentTimeMillis();
        call.store().smsCodes.put(mobile, sms);
        call.store().smsLog.add(sms);
        BackendServer.log("SMS to " + mobile + " (" + purpose + "): code " + sms.code);
    }

    static void checkCode(ApiCall call, String mobile, String code, boolean useUp) throws ApiError {
        Store.SmsCode sms = mobile == null ? null : call.store().smsCodes.get(mobile);
        if (sms == null || code == null || !sms.code.equals(code)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "验证码错误");
        }
        if (System.currentTimeMillis() - sms.sentAt > SMS_VALID_MILLIS) {
            call.store().smsCodes.remove(mobile);
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "验证码已过期，请重新获取");
        }
        if (useUp) {
            call.store().smsCodes.remove(mobile);
        }
    }

    private static String requireMobile(String mobile) throws ApiError {
        if (mobile == null || mobile.length() != 11 || !mobile.startsWith("1")) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请输入正确的手机号");
        }
        return mobile;
    }

    // ---- login ----------------------------------------------------------------------------

    /** RequestLoginPassword {mobile, password = RSA(public key), nonceStr}: StaffInfo. */
    static Object passwordLogin(ApiCall call) throws ApiError {
        Store.User user = loginUser(call, call.dataString("mobile"));
        String sent = call.dataString("password");
        if (sent == null || !user.password.equals(openPassword(call, sent))) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "账号或密码错误");
        }
        return newSession(call, user, call.dataString("nonceStr"));
    }

    /** RequestLoginSms {mobile, smsCode, nonceStr}: StaffInfo; the code is used up. */
    static Object smsLogin(ApiCall call) throws ApiError {
        String mobile = call.dataString("mobile");
        checkCode(call, mobile, call.dataString("smsCode"), false);
        Store.User user = loginUser(call, mobile);
        call.store().smsCodes.remove(mobile);
        return newSession(call, user, call.dataString("nonceStr"));
    }

    /** RequestRegisterUser {mobile, smsCode, nickName}: a new account, logged in; StaffInfo without a company. */
    static Object registerUser(ApiCall call) throws ApiError {
        String mobile = requireMobile(call.dataString("mobile"));
        checkCode(call, mobile, call.dataString("smsCode"), true);
        Store store = call.store();
        if (store.userByMobile(mobile) != null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "该手机号已注册");
        }
        String nick = call.dataString("nickName");
        Store.User user = store.addUser(store.newId(), mobile, "", nick, nick);
        user.email = null;
        user.createTime = now();
        return newSession(call, user, null);
    }

    /** RequestRegisterBp {bpName, industry, corpType}: a new company with the caller as its administrator; BpInfo. */
    static Object registerBp(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        String name = call.dataString("bpName");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请输入企业名称");
        }
        Store store = call.store();
        long bpId = store.newId();
        Store.Company company = store.addCompany(bpId, name.trim(), call.dataString("industry"), call.dataString("corpType"), user.userId);
        company.createTime = now();
        long deptId = store.newId();
        store.addDept(deptId, bpId, 0, company.bpName);
        long adminRole = store.newId();
        store.addRole(adminRole, bpId, "管理员", 1, 1);
        store.addRole(store.newId(), bpId, "普通员工", 2, 1);
        store.addStaff(bpId, user.userId, "A001", "管理员", deptId, adminRole);
        store.addMenu(bpId, "消息", "IM", 1);
        store.addMenu(bpId, "工作台", "workbench", 2);
        store.addMenu(bpId, "通讯录", "newAddressBook", 3);
        return bpInfoJson(call, company);
    }

    /** RequestChangePassword {mobile, smsCode, passWord, secondPassWord} (passwords RSA-encrypted). */
    static Object changePassword(ApiCall call) throws ApiError {
        String mobile = call.dataString("mobile");
        Store.User user = call.store().userByMobile(mobile);
        if (user == null) {
            throw new ApiError(BackendServer.CODE_NO_ACCOUNT, "该手机号未注册");
        }
        String first = call.dataString("passWord");
        String second = call.dataString("secondPassWord");
        if (first == null || second == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请输入密码");
        }
        String password = openPassword(call, first);
        if (!password.equals(openPassword(call, second))) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "两次输入的密码不一致");
        }
        if (password.length() < 8) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "密码不能少于8位");
        }
        checkCode(call, mobile, call.dataString("smsCode"), true);
        user.password = password;
        return null;
    }

    private static Store.User loginUser(ApiCall call, String mobile) throws ApiError {
        Store.User user = call.store().userByMobile(mobile);
        if (user == null) {
            throw new ApiError(BackendServer.CODE_NO_ACCOUNT, "该手机号未注册");
        }
        if (user.disabled) {
            throw new ApiError(BackendServer.CODE_PROHIBIT_LOGIN, "账号已被禁用，请联系管理员");
        }
        return user;
    }

    /**
     * A password as the app sent it: RSA-encrypted with the public key; the app sends it plain
     * when it could not encrypt (no secretKey), so text that is not RSA cipher text is taken as is.
     */
    private static String openPassword(ApiCall call, String sent) {
        try {
            return call.server.crypto().rsaPrivateDecrypt(sent);
        } catch (Exception e) {
            return sent;
        }
    }

    /**
     * Opens a session and answers StaffInfo. The encryptKey is a fresh key ending with the
     * request's nonceStr, RSA-encrypted with the private key (ApiSecretHelper checks the suffix).
     */
    private static JsonObject newSession(ApiCall call, Store.User user, String nonce) throws ApiError {
        Store store = call.store();
        Crypto crypto = call.server.crypto();
        Store.Session session = new Store.Session();
        session.userId = user.userId;
        session.loginToken = crypto.randomHex(32);
        session.accessToken = crypto.randomHex(32);
        session.refreshToken = crypto.randomHex(32);
        session.encryptKey = crypto.randomHex(10) + (nonce == null ? "" : nonce);
        String sealedKey;
        try {
            sealedKey = crypto.rsaPrivateEncrypt(session.encryptKey);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        List<Store.Company> companies = store.companiesOfUser(user.userId);
        Store.Company company = null;
        for (Store.Company c : companies) {
            if (user.lastBpId != null && c.bpId == user.lastBpId) {
                company = c;
            }
        }
        if (company == null && !companies.isEmpty()) {
            company = companies.get(0);
        }
        session.bpId = company == null ? null : company.bpId;
        store.sessions.add(session);
        // a new login locks the payslips again until the view password is entered
        store.paystubAccounts.forEach((key, account) -> {
            if (key.endsWith("_" + user.userId)) {
                account.unlocked = false;
            }
        });

        Store.Staff staff = company == null ? null : store.staff(company.bpId, user.userId);
        JsonObject out = new JsonObject();
        out.addProperty("userFullName", user.userFullName);
        out.addProperty("nickName", user.nickName);
        out.addProperty("loginToken", session.loginToken);
        out.addProperty("mobile", user.mobile);
        out.addProperty("accessToken", session.accessToken);
        out.addProperty("encryptKey", sealedKey);
        out.addProperty("userId", String.valueOf(user.userId));
        out.addProperty("refreshToken", session.refreshToken);
        out.add("authorization", JsonNull.INSTANCE);
        out.addProperty("headPortrait", user.headPortrait);
        out.addProperty("staffId", staff == null ? null : staff.staffId());
        out.addProperty("staffName", staff == null ? null : staff.staffName);
        out.addProperty("staffCode", staff == null ? null : staff.staffCode);
        out.add("bpInfo", company == null ? JsonNull.INSTANCE : bpInfoJson(call, company));
        Store.Dept dept = staff == null || staff.deptIds.isEmpty() ? null : store.depts.get(staff.deptIds.get(0));
        out.addProperty("parentCode", dept == null ? null : dept.parentCode);
        JsonArray bpList = new JsonArray();
        for (Store.Company c : companies) {
            bpList.add(bpInfoJson(call, c));
        }
        out.add("bpList", bpList);
        out.addProperty("position", staff == null ? null : staff.position);
        out.addProperty("appUserId", String.valueOf(user.userId));
        return out;
    }

    // ---- enterprise -----------------------------------------------------------------------

    /** The caller's companies, as BpInfo. */
    static Object bpList(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        JsonArray out = new JsonArray();
        for (Store.Company c : call.store().companiesOfUser(user.userId)) {
            out.add(bpInfoJson(call, c));
        }
        return out;
    }

    /** RequestSelectBp {bpId}: the session moves to that company; SelectBpResponse. */
    static Object selectBp(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store store = call.store();
        Store.User user = call.requireUser();
        String bpText = call.dataString("bpId");
        if (bpText == null || bpText.isEmpty()) {
            if (store.companiesOfUser(user.userId).isEmpty()) {
                // No company yet: nothing to switch to.
                session.bpId = null;
                return null;
            }
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请选择企业");
        }
        long bpId;
        try {
            bpId = Long.parseLong(bpText);
        } catch (NumberFormatException e) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "企业不存在");
        }
        Store.Company company = store.companies.get(bpId);
        Store.Staff staff = store.staff(bpId, user.userId);
        if (company == null || staff == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "您不是该企业的成员");
        }
        session.bpId = bpId;
        session.authorization = null;
        user.lastBpId = bpId;

        JsonObject out = new JsonObject();
        out.addProperty("bpId", bpId);
        out.addProperty("bpEmail", staff.bpEmail);
        out.addProperty("userId", user.userId);
        JsonObject nativeBp = new JsonObject();
        nativeBp.addProperty("bpId", bpId);
        nativeBp.addProperty("bpName", company.bpName);
        nativeBp.add("encryptKey", JsonNull.INSTANCE);
        nativeBp.addProperty("industry", company.industry);
        nativeBp.addProperty("source", company.source);
        nativeBp.addProperty("state", company.state);
        nativeBp.addProperty("createTime", company.createTime);
        nativeBp.addProperty("primaryAdmin", String.valueOf(company.primaryAdminUserId));
        out.add("bpInfo", nativeBp);
        out.addProperty("createTime", company.createTime);
        out.addProperty("createBy", String.valueOf(company.primaryAdminUserId));
        JsonArray deptList = new JsonArray();
        boolean main = true;
        for (Long deptId : staff.deptIds) {
            Store.Dept d = store.depts.get(deptId);
            if (d == null) {
                continue;
            }
            JsonObject dj = deptJson(store, d);
            dj.addProperty("isMain", main ? "1" : "0");
            main = false;
            deptList.add(dj);
        }
        out.add("deptList", deptList);
        out.addProperty("education", 0);
        JsonObject nativeUser = new JsonObject();
        nativeUser.addProperty("userId", user.userId);
        nativeUser.addProperty("userFullName", user.userFullName);
        nativeUser.addProperty("userFullNamePinyin", (String) null);
        nativeUser.addProperty("headPortrait", user.headPortrait);
        nativeUser.addProperty("email", user.email);
        nativeUser.addProperty("mobile", user.mobile);
        nativeUser.addProperty("loginToken", session.loginToken);
        nativeUser.add("passwordExpire", JsonNull.INSTANCE);
        nativeUser.add("passwordChanTime", JsonNull.INSTANCE);
        JsonArray bpJsonList = new JsonArray();
        for (Store.Company c : store.companiesOfUser(user.userId)) {
            bpJsonList.add(bpInfoJson(call, c));
        }
        nativeUser.add("bpJsonList", bpJsonList);
        nativeUser.addProperty("accessExpire", 0);
        out.add("user", nativeUser);
        out.addProperty("isFreeBp", false);
        out.add("workYears", JsonNull.INSTANCE);
        out.addProperty("staffId", staff.staffId());
        out.addProperty("staffCode", staff.staffCode);
        out.addProperty("staffName", staff.staffName);
        out.addProperty("staffType", "1");
        out.addProperty("mobile", user.mobile);
        out.addProperty("state", staff.state);
        JsonArray roleList = new JsonArray();
        for (Long roleId : staff.roleIds) {
            Store.Role r = store.roles.get(roleId);
            if (r != null) {
                JsonObject rj = new JsonObject();
                rj.addProperty("roleId", r.roleId);
                rj.addProperty("bpId", r.bpId);
                rj.addProperty("roleName", r.roleName);
                rj.addProperty("groupId", 0);
                rj.addProperty("roleType", r.roleType);
                rj.addProperty("isSystem", r.isSystem);
                rj.addProperty("templateRoleId", 0);
                roleList.add(rj);
            }
        }
        out.add("roleList", roleList);
        out.addProperty("joinDate", staff.joinDate);
        out.addProperty("probation", 0);
        out.addProperty("ruleId", 0);
        out.add("funcLis", new JsonArray());
        out.addProperty("status", 1);
        out.add("staffNamePinyin", JsonNull.INSTANCE);
        out.addProperty("position", staff.position);
        out.addProperty("isExpire", 0);
        return out;
    }

    /** RequestAuthorization {staffId, bpId}: the signature the app sends as "Authorization". */
    static Object authorization(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Staff staff = call.store().staffById(call.dataString("staffId"));
        String bpId = call.dataString("bpId");
        if (staff == null || staff.userId != session.userId || !String.valueOf(staff.bpId).equals(bpId)) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "员工信息不匹配");
        }
        session.bpId = staff.bpId;
        session.authorization = call.server.crypto().randomHex(40);
        JsonObject out = new JsonObject();
        out.addProperty("Authorization", session.authorization);
        return out;
    }

    /** New access and refresh tokens for the refreshToken header. */
    static Object refreshToken(ApiCall call) throws ApiError {
        Store.Session session = call.store().sessionByRefreshToken(call.header("refreshToken"));
        if (session == null) {
            throw new ApiError("2018", "登录已过期，请重新登录");
        }
        session.accessToken = call.server.crypto().randomHex(32);
        session.refreshToken = call.server.crypto().randomHex(32);
        JsonObject out = new JsonObject();
        out.addProperty("accessToken", session.accessToken);
        out.addProperty("refreshToken", session.refreshToken);
        return out;
    }

    static Object logout(ApiCall call) {
        Store.Session session = call.session();
        if (session != null) {
            call.store().sessions.remove(session);
        }
        return null;
    }

    // ---- user info ------------------------------------------------------------------------

    /**
     * UserInfoParams, sent as the body itself (no "data" wrapper), with the ids under "userIds"
     * (or "powerNodeIds", the name LoginRepository passes); accessToken in the query. List of UserInfoBean.
     */
    static Object usersByIds(ApiCall call) throws ApiError {
        call.requireSession();
        JsonObject body = call.body.isJsonObject() ? call.body.getAsJsonObject() : new JsonObject();
        List<String> ids = new ArrayList<>(ApiCall.strings(body, "userIds"));
        ids.addAll(ApiCall.strings(body, "powerNodeIds"));
        JsonArray out = new JsonArray();
        for (String id : ids) {
            Store.User u;
            try {
                u = call.store().user(Long.parseLong(id));
            } catch (NumberFormatException e) {
                u = null;
            }
            if (u != null) {
                out.add(userInfoJson(u));
            }
        }
        return out;
    }

    /** GetStaffByIdParams {staffId = "bpId_userId"}: the staff card (UserInfoStaffBean / GetStaffIdResBean). */
    static Object staffById(ApiCall call) throws ApiError {
        call.requireSession();
        Store store = call.store();
        Store.Staff staff = store.staffById(call.dataString("staffId"));
        if (staff == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "员工不存在");
        }
        return staffJson(store, staff);
    }

    /** UpdateUserParams {avatar, nickName}: a missing field stays as it is. */
    static Object updateUser(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        String nick = call.dataString("nickName");
        String avatar = call.dataString("avatar");
        if (nick != null) {
            user.nickName = nick;
        }
        if (avatar != null) {
            user.headPortrait = avatar;
        }
        return null;
    }

    // ---- shapes ---------------------------------------------------------------------------

    /** BpInfo, with the company's app addresses (AppConfig) pointing at this server. */
    static JsonObject bpInfoJson(ApiCall call, Store.Company c) {
        JsonObject out = new JsonObject();
        out.addProperty("bpId", c.bpId);
        out.addProperty("bpType", c.bpType);
        out.addProperty("bpName", c.bpName);
        out.addProperty("bpLogo", c.bpLogo);
        out.addProperty("showRosterName", c.showRosterName);
        JsonObject config = new JsonObject();
        String base = call.server.baseUrl();
        config.addProperty("h5Url", base + "h5/");
        config.addProperty("imUrl", base);
        config.addProperty("apiUrl", base);
        config.addProperty("socketUrl", call.server.wsUrl());
        config.addProperty("fileUrl", base + "file/");
        out.add("appConfig", config);
        out.addProperty("createTime", c.createTime);
        out.addProperty("domain", c.domain);
        return out;
    }

    /** UserInfoBean. */
    static JsonObject userInfoJson(Store.User u) {
        JsonObject out = new JsonObject();
        out.addProperty("userId", String.valueOf(u.userId));
        out.addProperty("nickName", u.nickName);
        out.addProperty("mobile", u.mobile);
        out.addProperty("userDesc", u.userDesc);
        out.addProperty("avatar", u.headPortrait);
        out.addProperty("userName", u.userFullName);
        out.addProperty("email", u.email);
        return out;
    }

    /** A department as SelectBpResponse.DeptList carries it. */
    static JsonObject deptJson(Store store, Store.Dept d) {
        JsonObject out = new JsonObject();
        out.addProperty("deptId", d.deptId);
        out.addProperty("bpId", d.bpId);
        out.addProperty("parentId", d.parentId);
        out.addProperty("parentCode", d.parentCode);
        out.addProperty("deptName", d.deptName);
        out.addProperty("deptFullName", store.deptFullName(d));
        out.add("deptNamePinyin", JsonNull.INSTANCE);
        out.addProperty("deptLevel", d.deptLevel);
        int count = 0;
        for (Store.Staff s : store.staffOfCompany(d.bpId)) {
            if (s.deptIds.contains(d.deptId)) {
                count++;
            }
        }
        out.addProperty("staffNum", count);
        out.addProperty("roleType", 0);
        out.addProperty("staffSeqNum", d.seqNum);
        return out;
    }

    /** A staff card: staff fields, its departments and its user. */
    static JsonObject staffJson(Store store, Store.Staff staff) {
        Store.User u = store.user(staff.userId);
        JsonObject out = new JsonObject();
        out.addProperty("staffId", staff.staffId());
        out.addProperty("userId", String.valueOf(staff.userId));
        out.addProperty("bpId", String.valueOf(staff.bpId));
        out.addProperty("staffName", staff.staffName);
        out.addProperty("staffCode", staff.staffCode);
        out.addProperty("userFullName", staff.staffName + (staff.staffCode == null ? "" : "(" + staff.staffCode + ")"));
        out.addProperty("position", staff.position);
        out.addProperty("bpEmail", staff.bpEmail);
        out.addProperty("state", staff.state);
        out.addProperty("mobile", u == null ? null : u.mobile);
        out.addProperty("headPortrait", u == null ? null : u.headPortrait);
        out.addProperty("nickName", u == null ? null : u.nickName);
        out.addProperty("joinDate", staff.joinDate);
        out.add("roster", JsonNull.INSTANCE);
        JsonArray depts = new JsonArray();
        String firstName = null;
        for (Long deptId : staff.deptIds) {
            Store.Dept d = store.depts.get(deptId);
            if (d != null) {
                JsonObject dj = deptJson(store, d);
                // The staff card's department entries (MyDeptBean): name = full name, id, parentCode.
                dj.addProperty("name", store.deptFullName(d));
                dj.addProperty("id", d.deptId);
                depts.add(dj);
                if (firstName == null) {
                    firstName = d.deptName;
                }
            }
        }
        out.addProperty("deptName", firstName);
        out.add("deptList", depts);
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(staff.userId));
        user.addProperty("mobile", u == null ? null : u.mobile);
        out.add("user", user);
        return out;
    }

    static String now() {
        return ServerTime.now("yyyy-MM-dd HH:mm:ss");
    }
}
