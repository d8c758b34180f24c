/*
 * Stand-in for the backend's personal-centre API (the real backend is not available): the account
 * calls of login/data/api/ApiMain.kt - login devices, the security code ("soft password"), changing
 * the mobile and cancelling the account - answered from stub.backend.Store (DeviceInfoBean, ...).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("operate/bp/personalcenter/loginDevice/save", AccountEndpoints::saveDevice);
        s.on("operate/bp/personalcenter/loginDevice/getInfo", AccountEndpoints::devices);
        s.on("operate/bp/personalcenter/loginDevice/logout", AccountEndpoints::logoutDevice);
        s.on("operate/bp/personalcenter/loginDevice/update", AccountEndpoints::updateDevice);
        s.on("operate/bp/personalcenter/securitycode/isSecurityCode", AccountEndpoints::hasSecurityCode);
        s.on("operate/bp/personalcenter/securitycode/saveOrupdate", AccountEndpoints::setSecurityCode);
        s.on("operate/bp/personalcenter/securitycode/checkCode", AccountEndpoints::checkSecurityCode);
        s.on("bp2/bp/user/modifyMobile", AccountEndpoints::modifyMobile);
        s.on("bp2/v3/bp/login/writtenOffUser", AccountEndpoints::cancelAccount);
    }

    /** RequestSaveDeviceParams {deviceIp, deviceName, deviceSystem, deviceType}: the device is logged in. */
    static Object saveDevice(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        int type = deviceType(call, 2);
        Store.Device d = call.store().device(user.userId, type);
        if (d == null) {
            d = new Store.Device();
            d.id = String.valueOf(call.store().newId());
            d.userId = user.userId;
            d.deviceType = type;
            call.store().devices.add(d);
        }
        d.deviceIp = call.dataString("deviceIp");
        d.deviceName = call.dataString("deviceName");
        d.deviceSystem = call.dataString("deviceSystem");
        d.loginDate = LoginEndpoints.now();
        d.logoutData = "";
        d.status = 1;
        return null;
    }

    /** The caller's devices, as DeviceInfoBean. */
    static Object devices(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        JsonArray out = new JsonArray();
        for (Store.Device d : call.store().devices) {
            if (d.userId != user.userId) {
                continue;
            }
            JsonObject j = new JsonObject();
            j.addProperty("deviceIp", d.deviceIp);
            j.addProperty("deviceName", d.deviceName);
            j.addProperty("deviceSystem", d.deviceSystem);
            j.addProperty("deviceType", d.deviceType);
            j.addProperty("id", d.id);
            j.addProperty("loginDate", d.loginDate);
            j.addProperty("logoutData", d.logoutData);
            j.addProperty("status", d.status);
            j.addProperty("userId", String.valueOf(d.userId));
            out.add(j);
        }
        return out;
    }

    /** RequestLogoutDeviceParams {deviceType}: that device is logged out. */
    static Object logoutDevice(ApiCall call) throws ApiError {
        Store.Device d = requireDevice(call);
        d.status = 0;
        d.logoutData = LoginEndpoints.now();
        return null;
    }

    /** RequestLogoutDeviceParams {deviceType}: that device is marked logged in again, now. */
    static Object updateDevice(ApiCall call) throws ApiError {
        Store.Device d = requireDevice(call);
        d.status = 1;
        d.loginDate = LoginEndpoints.now();
        return null;
    }

    private static Store.Device requireDevice(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        Store.Device d = call.store().device(user.userId, deviceType(call, -1));
        if (d == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "设备不存在");
        }
        return d;
    }

    private static int deviceType(ApiCall call, int fallback) throws ApiError {
        String text = call.dataString("deviceType");
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "设备类型错误");
        }
    }

    /** Boolean: the caller has a security code. */
    static Object hasSecurityCode(ApiCall call) throws ApiError {
        return call.requireUser().securityCode != null;
    }

    /** SetSoftPwdParams {securityCode, securityCodeSed}: the code and its repetition; they must agree. */
    static Object setSecurityCode(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        String first = call.dataString("securityCode");
        String second = call.dataString("securityCodeSed");
        if (second == null || second.length() < 4) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "安全码不能少于4位");
        }
        if (first != null && !first.equals(second)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "两次输入的安全码不一致");
        }
        user.securityCode = second;
        return null;
    }

    /** CheckSoftPwdParams {securityCode}. */
    static Object checkSecurityCode(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        String code = call.dataString("securityCode");
        if (user.securityCode == null || !user.securityCode.equals(code)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "安全码错误");
        }
        return null;
    }

    /** RequestLoginSms {mobile = the new mobile, smsCode sent to it}. */
    static Object modifyMobile(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        String mobile = call.dataString("mobile");
        Store.User owner = call.store().userByMobile(mobile);
        if (owner != null && owner != user) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "该手机号已被其他账号使用");
        }
        LoginEndpoints.checkCode(call, mobile, call.dataString("smsCode"), true);
        user.mobile = mobile;
        return null;
    }

    /** MobileParams {mobile}: the caller's own account is removed. */
    static Object cancelAccount(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        if (!user.mobile.equals(call.dataString("mobile"))) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "只能注销本人账号");
        }
        for (Store.Company c : call.store().companiesOfUser(user.userId)) {
            if (c.primaryAdminUserId == user.userId) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "您是" + c.bpName + "的管理员，请先转让管理员");
            }
        }
        call.store().removeUser(user.userId);
        return null;
    }
}
