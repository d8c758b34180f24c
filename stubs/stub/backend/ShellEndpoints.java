/*
 * Stand-in for the backend's app-shell API (the real backend is not available): the calls of
 * bop/data/api/ApiMain.kt on the API root - the company's menu list, the launch image, the latest
 * app version and the PC scan login - answered from stub.backend.Store in the shapes of
 * bop/data/bean (MainMenuBean, AdBean, AppVersionBean).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ShellEndpoints {

    private ShellEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("bp2/menu/config/getMenuList", ShellEndpoints::menuList);
        s.on("bp2/bp/launch/getAppDefaultLaunchImg", ShellEndpoints::launchImage);
        s.on("integration/app/version/control/getLastVersionDetail", ShellEndpoints::lastVersion);
        s.on("bp2/v2/bp/staff/authorize", ShellEndpoints::scanLogin);
    }

    /** RequestMenuList {type, bpId}: the company's menus by sort order, as MainMenuBean. */
    static Object menuList(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        String bpText = call.dataString("bpId");
        long bpId;
        try {
            bpId = bpText == null || bpText.isEmpty() ? (session.bpId == null ? -1 : session.bpId) : Long.parseLong(bpText);
        } catch (NumberFormatException e) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "企业不存在");
        }
        if (call.store().staff(bpId, session.userId) == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "您不是该企业的成员");
        }
        JsonArray out = new JsonArray();
        for (Store.Menu m : call.store().menusOfCompany(bpId)) {
            JsonObject j = new JsonObject();
            j.addProperty("menuId", m.menuId);
            j.addProperty("name", m.name);
            j.addProperty("menuIcon", m.menuIcon);
            j.addProperty("sort", m.sort);
            j.addProperty("actionKey", m.actionKey);
            j.addProperty("pcUrl", m.pcUrl);
            j.addProperty("appUrl", m.appUrl);
            j.addProperty("appId", m.appId);
            j.addProperty("ruleId", m.ruleId);
            j.addProperty("ruleName", m.ruleName);
            out.add(j);
        }
        return out;
    }

    /**
     * No body; asked before login too. The caller's company's launch image if it has one, else
     * one for everyone, else none (data null). AdBean.
     */
    static Object launchImage(ApiCall call) {
        Store.Session session = call.session();
        Long bpId = session == null ? null : session.bpId;
        Store.LaunchImage chosen = null;
        for (Store.LaunchImage img : call.store().launchImages) {
            if (img.bpId == null && chosen == null) {
                chosen = img;
            }
            if (img.bpId != null && img.bpId.equals(bpId)) {
                chosen = img;
            }
        }
        if (chosen == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        out.addProperty("bpId", chosen.bpId == null ? null : String.valueOf(chosen.bpId));
        out.addProperty("imgUrl", chosen.imgUrl);
        out.addProperty("imgType", chosen.imgType);
        out.addProperty("imgFile", chosen.imgFile);
        out.addProperty("imgId", chosen.imgId);
        out.addProperty("imgDesc", chosen.imgDesc);
        out.addProperty("startShowTime", chosen.startShowTime);
        out.addProperty("endShowTime", chosen.endShowTime);
        return out;
    }

    /** RequestVersion {publishingSystem, ...}: the highest build published for that system, as AppVersionBean; none = data null. */
    static Object lastVersion(ApiCall call) {
        String system = call.dataString("publishingSystem");
        Store.AppVersion latest = null;
        for (Store.AppVersion v : call.store().appVersions) {
            if (v.publishingSystem.equals(system) && (latest == null || v.buildNumber > latest.buildNumber)) {
                latest = v;
            }
        }
        if (latest == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", latest.id);
        out.addProperty("createTime", latest.createTime);
        out.addProperty("isMandatoryUpdate", latest.isMandatoryUpdate);
        out.addProperty("latestVersionNumber", latest.latestVersionNumber);
        out.addProperty("publishingSystem", latest.publishingSystem);
        out.addProperty("updateContent", latest.updateContent);
        out.addProperty("downloadLink", latest.downloadLink);
        out.addProperty("buildNumber", latest.buildNumber);
        out.addProperty("isUpdatePermissions", latest.isUpdatePermissions);
        out.addProperty("isUpload", latest.isUpload);
        out.addProperty("download_type", latest.downloadType);
        return out;
    }

    /** RequestScanLogin {codeUid}: the logged-in staff authorizes the PC showing that QR code. */
    static Object scanLogin(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        String codeUid = call.dataString("codeUid");
        if (codeUid == null || codeUid.isEmpty()) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "二维码无效");
        }
        if (session.bpId == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "请先选择企业");
        }
        call.store().scanLogins.put(codeUid, session.bpId + "_" + session.userId);
        return null;
    }
}
