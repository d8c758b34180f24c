/*
 * Stand-in for the backend's contacts calls (the real backend is not available): the organisation
 * of a company as address/data/api/AddressApi.kt reads it (bp2/bp/dept/*, bp2/bp/role/*,
 * bp2/bp/entity/auth/*, bp2/bp/esBopUser/search, the smart phone's balance) and the people picker
 * of business/infinite, answered from the companies, departments, roles and staff of
 * stub.backend.Store.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class AddressEndpoints {

    /** The role groups of a company: the system roles, then the ones the company added. */
    static final long GROUP_SYSTEM = 1;
    static final long GROUP_CUSTOM = 2;

    private AddressEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("bp2/bp/entity/auth/getDeptInfoByStaffId", AddressEndpoints::deptsOfStaff);
        s.on("bp2/bp/dept/getAllDeptUserTree", AddressEndpoints::deptTree);
        s.on("bp2/bp/dept/getDeptById", AddressEndpoints::deptPath);
        s.on("bp2/bp/dept/getStaffListByParams", AddressEndpoints::deptPage);
        s.on("bp2/bp/entity/auth/getAllUniqueStaffsByParamsApp", AddressEndpoints::staffOfDepts);
        s.on("bp2/bp/esBopUser/search", AddressEndpoints::search);
        s.on("bp2/bp/role/getGroupRoleList", AddressEndpoints::roleGroups);
        s.on("bp2/bp/role/getRoleById", AddressEndpoints::role);
        s.on("bp2/bp/dept/getDeptListByParentId", AddressEndpoints::deptLevel);
        s.on("bp2/bp/dept/getParentDeptList", AddressEndpoints::deptChain);
        s.on("operate/operate/commResources/checkRel", AddressEndpoints::checkRel);
        s.on("operate/operate/comm/consume/useBalance", AddressEndpoints::useBalance);
    }

    /** The company a call is about: the bpId it names, else the one the caller is logged in to. */
    private static long bpOf(ApiCall call, Store.Session session) throws ApiError {
        String bpId = call.dataString("bpId");
        if (bpId != null && !bpId.isEmpty() && !"null".equals(bpId)) {
            try {
                return Long.parseLong(bpId);
            } catch (NumberFormatException e) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "企业不存在");
            }
        }
        if (session.bpId == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "请先选择企业");
        }
        return session.bpId;
    }

    private static long longData(ApiCall call, String key) throws ApiError {
        String value = call.dataString(key);
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException | NullPointerException e) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, key + "不能为空");
        }
    }

    /** The departments under a department, in their order. */
    private static List<Store.Dept> children(Store store, long bpId, long parentId) {
        List<Store.Dept> out = new ArrayList<>();
        for (Store.Dept d : store.deptsOfCompany(bpId)) {
            if (d.parentId == parentId) {
                out.add(d);
            }
        }
        out.sort((a, b) -> Integer.compare(a.seqNum, b.seqNum));
        return out;
    }

    /** The staff of a department itself (not of the departments under it). */
    private static List<Store.Staff> members(Store store, Store.Dept dept) {
        List<Store.Staff> out = new ArrayList<>();
        for (Store.Staff s : store.staffOfCompany(dept.bpId)) {
            if (s.deptIds.contains(dept.deptId)) {
                out.add(s);
            }
        }
        return out;
    }

    /** The staff of a department and of every department under it, each once. */
    private static Set<Store.Staff> allMembers(Store store, Store.Dept dept, Set<Store.Staff> into) {
        into.addAll(members(store, dept));
        for (Store.Dept child : children(store, dept.bpId, dept.deptId)) {
            allMembers(store, child, into);
        }
        return into;
    }

    /** A staff card, with the staff id and name also under "id" and "name" (the picker's SearchBean). */
    private static JsonObject staff(Store store, Store.Staff s) {
        JsonObject out = LoginEndpoints.staffJson(store, s);
        out.addProperty("id", s.staffId());
        out.addProperty("name", s.staffName);
        return out;
    }

    /** A department as DeptBean, staffNum counting the people under it. */
    private static JsonObject dept(Store store, Store.Dept d) {
        JsonObject out = LoginEndpoints.deptJson(store, d);
        out.addProperty("staffNum", allMembers(store, d, new LinkedHashSet<>()).size());
        return out;
    }

    /** GetDeptParamsBean {staffId}: the staff's departments as MyDeptBean {id, name, parentCode}. */
    static Object deptsOfStaff(ApiCall call) throws ApiError {
        call.requireSession();
        Store store = call.store();
        Store.Staff staff = store.staffById(call.dataString("staffId"));
        if (staff == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "员工不存在");
        }
        JsonArray out = new JsonArray();
        for (Long deptId : staff.deptIds) {
            Store.Dept d = store.depts.get(deptId);
            if (d != null) {
                JsonObject dj = new JsonObject();
                dj.addProperty("id", d.deptId);
                dj.addProperty("name", store.deptFullName(d));
                dj.addProperty("parentCode", d.parentCode);
                out.add(dj);
            }
        }
        return out;
    }

    /** The caller's company as one DeptBean tree: each department with its staff and sub-departments. */
    static Object deptTree(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store store = call.store();
        List<Store.Dept> roots = children(store, bpOf(call, session), 0);
        if (roots.isEmpty()) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "企业没有部门");
        }
        return tree(store, roots.get(0));
    }

    private static JsonObject tree(Store store, Store.Dept d) {
        JsonObject out = dept(store, d);
        JsonArray staff = new JsonArray();
        for (Store.Staff s : members(store, d)) {
            staff.add(staff(store, s));
        }
        out.add("staffList", staff);
        JsonArray subs = new JsonArray();
        for (Store.Dept child : children(store, d.bpId, d.deptId)) {
            subs.add(tree(store, child));
        }
        out.add("deptList", subs);
        return out;
    }

    /** GetDeptNavigationParamsBean {deptId}: the department with the chain above it, top first (ParentDeptResultBean). */
    static Object deptPath(ApiCall call) throws ApiError {
        call.requireSession();
        Store store = call.store();
        Store.Dept d = store.depts.get(longData(call, "deptId"));
        if (d == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "部门不存在");
        }
        List<JsonObject> chain = new ArrayList<>();
        for (Store.Dept p = store.depts.get(d.parentId); p != null; p = store.depts.get(p.parentId)) {
            JsonObject pj = new JsonObject();
            pj.addProperty("deptId", p.deptId);
            pj.addProperty("deptName", p.deptName);
            chain.add(0, pj);
        }
        JsonArray parents = new JsonArray();
        chain.forEach(parents::add);
        JsonObject out = new JsonObject();
        out.addProperty("deptId", d.deptId);
        out.addProperty("deptName", d.deptName);
        out.add("parentList", parents);
        return out;
    }

    /** GetDeptStaffParamsBean {deptId, bpId}: the departments under it and its own staff (DeptStaffResultBean). */
    static Object deptPage(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store store = call.store();
        long bpId = bpOf(call, session);
        Store.Dept d = store.depts.get(longData(call, "deptId"));
        if (d == null || d.bpId != bpId) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "部门不存在");
        }
        JsonArray subs = new JsonArray();
        for (Store.Dept child : children(store, bpId, d.deptId)) {
            subs.add(dept(store, child));
        }
        JsonArray staff = new JsonArray();
        for (Store.Staff s : members(store, d)) {
            staff.add(staff(store, s));
        }
        JsonObject page = new JsonObject();
        page.add("list", staff);
        JsonObject out = new JsonObject();
        out.add("deptList", subs);
        out.add("pageList", page);
        return out;
    }

    /** DeptStaffByIdsParam {deptIds: "1,2", bpId}: everyone in those departments and under them, each once. */
    static Object staffOfDepts(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store store = call.store();
        long bpId = bpOf(call, session);
        Set<Store.Staff> all = new LinkedHashSet<>();
        String ids = call.dataString("deptIds");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            Store.Dept d;
            try {
                d = store.depts.get(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "部门不存在");
            }
            if (d != null && d.bpId == bpId) {
                allMembers(store, d, all);
            }
        }
        JsonArray out = new JsonArray();
        for (Store.Staff s : all) {
            out.add(staff(store, s));
        }
        return out;
    }

    /** SearchStaffParams {searchText, bpId}: the company's staff whose name or mobile holds the text (SearchStaffBean). */
    static Object search(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store store = call.store();
        long bpId = bpOf(call, session);
        String text = call.dataString("searchText");
        JsonArray list = new JsonArray();
        if (text != null && !text.trim().isEmpty()) {
            String key = text.trim();
            for (Store.Staff s : store.staffOfCompany(bpId)) {
                Store.User u = store.user(s.userId);
                boolean byName = s.staffName != null && s.staffName.contains(key);
                boolean byMobile = u != null && u.mobile != null && u.mobile.contains(key);
                if (byName || byMobile) {
                    list.add(staff(store, s));
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** The company's role groups (GroupRoleResultBean), each with its roles (GroupRoleBean). */
    static Object roleGroups(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store store = call.store();
        long bpId = bpOf(call, session);
        JsonArray out = new JsonArray();
        for (long group : new long[]{GROUP_SYSTEM, GROUP_CUSTOM}) {
            JsonArray roles = new JsonArray();
            for (Store.Role r : store.roles.values()) {
                if (r.bpId == bpId && (r.isSystem == 1) == (group == GROUP_SYSTEM)) {
                    JsonObject rj = new JsonObject();
                    rj.addProperty("roleId", r.roleId);
                    rj.addProperty("bpId", r.bpId);
                    rj.addProperty("roleName", r.roleName);
                    rj.addProperty("groupId", group);
                    rj.addProperty("roleType", r.roleType);
                    rj.addProperty("isSystem", r.isSystem);
                    rj.addProperty("templateRoleId", r.roleId);
                    roles.add(rj);
                }
            }
            if (roles.size() == 0) {
                continue;
            }
            JsonObject g = new JsonObject();
            g.addProperty("bpId", bpId);
            g.addProperty("groupId", group);
            g.addProperty("groupName", group == GROUP_SYSTEM ? "默认角色" : "自定义角色");
            g.addProperty("roleId", -1);
            g.addProperty("isSystem", group == GROUP_SYSTEM ? 1 : 0);
            g.add("roleList", roles);
            out.add(g);
        }
        return out;
    }

    /** GetRoleParams {roleId}: the role with the staff who hold it (RoleBean). */
    static Object role(ApiCall call) throws ApiError {
        call.requireSession();
        Store store = call.store();
        Store.Role r = store.roles.get(longData(call, "roleId"));
        if (r == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "角色不存在");
        }
        JsonArray staff = new JsonArray();
        for (Store.Staff s : store.staffOfCompany(r.bpId)) {
            if (s.roleIds.contains(r.roleId)) {
                staff.add(staff(store, s));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("roleId", r.roleId);
        out.addProperty("bpId", r.bpId);
        out.addProperty("roleName", r.roleName);
        out.addProperty("groupId", r.isSystem == 1 ? GROUP_SYSTEM : GROUP_CUSTOM);
        out.addProperty("roleType", r.roleType);
        out.addProperty("isSystem", r.isSystem);
        out.add("staffList", staff);
        return out;
    }

    /** The company's top department for deptId 0, else the department of the caller's company. */
    private static Store.Dept deptOrTop(ApiCall call, Store.Session session) throws ApiError {
        Store store = call.store();
        long bpId = bpOf(call, session);
        long deptId = call.dataString("deptId") == null ? 0 : longData(call, "deptId");
        Store.Dept d = deptId == 0 ? null : store.depts.get(deptId);
        if (deptId == 0) {
            List<Store.Dept> roots = children(store, bpId, 0);
            d = roots.isEmpty() ? null : roots.get(0);
        }
        if (d == null || d.bpId != bpId) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "部门不存在");
        }
        return d;
    }

    /** SelectConnectParams {deptId} (0: the top): the department with its sub-departments and own staff (DeptListByParentBean.Data). */
    static Object deptLevel(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store store = call.store();
        Store.Dept d = deptOrTop(call, session);
        JsonObject out = dept(store, d);
        JsonArray subs = new JsonArray();
        for (Store.Dept child : children(store, d.bpId, d.deptId)) {
            subs.add(dept(store, child));
        }
        JsonArray staff = new JsonArray();
        for (Store.Staff s : members(store, d)) {
            staff.add(staff(store, s));
        }
        out.add("deptList", subs);
        out.add("staffList", staff);
        return out;
    }

    /** SelectConnectParams {deptId}: the departments from the top down to this one (ParentDeptBean.data). */
    static Object deptChain(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store store = call.store();
        List<JsonObject> chain = new ArrayList<>();
        for (Store.Dept p = deptOrTop(call, session); p != null; p = store.depts.get(p.parentId)) {
            chain.add(0, dept(store, p));
        }
        JsonArray out = new JsonArray();
        chain.forEach(out::add);
        return out;
    }

    /** RequestCheckRel {busType, bpId}: the caller may use the smart phone; answers the caller's staff id. */
    static Object checkRel(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        if (session.bpId == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "请先选择企业");
        }
        return session.bpId + "_" + session.userId;
    }

    /** RequestUseBalance: one smart call from the company's paid balance; false when none is left. */
    static Object useBalance(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Integer left = session.bpId == null ? null : call.store().smartCallBalance.get(session.bpId);
        if (left == null || left <= 0) {
            return false;
        }
        call.store().smartCallBalance.put(session.bpId, left - 1);
        return true;
    }
}
