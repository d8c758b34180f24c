/*
 * Stand-in for the backend's workbench calls (the real backend is not available): the calls of
 * app/workbench/data/api/ApiWork.kt - the app board of the caller's company by group with the
 * caller's favourites (MicroAppConfigPojo), the workbench cards (WorkBenchBoardPojo) and adding or
 * removing a favourite - answered from stub.backend.Store.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class WorkEndpoints {

    private WorkEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("bp2/operate/applicationservice/getWorkPlatformGroupFunc2", WorkEndpoints::appBoard);
        s.on("bp2/bp/workbenchinitconfig/getAppBoardList", WorkEndpoints::cards);
        s.on("bp2/bp/func/addFavoriteFunc", WorkEndpoints::addFavourite);
        s.on("bp2/bp/func/removeFavoriteFunc", WorkEndpoints::removeFavourite);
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
}
